package com.valrazo.pubg.guidepubg.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances travel as intent extras together with their attachments, so the class and every field
 * must stay serializable.
 */
public class Weapon implements Serializable {
    /**
     * This is package-private. It starts empty and is replaced only by the three-argument
     * constructor, which may set it to null.
     */
    ArrayList<Weapon> attachments = new ArrayList<>();
    public String accuracy;
    public String ammo;
    public int ammoCapacity;
    public String category;
    public String damage;
    public String description;
    public String fireRate;
    public String image;
    public int imageRes;
    public String magazine;
    public String name;
    public int penetration;
    public int rank;
    public String range;
    public String rangeValue;
    public String rating;
    public String recoil;
    public String reload;
    public String slot;
    public String speed;
    public String stats;
    public String subtitle;
    public String title;
    public String video;
    public int weight;

    /**
     * This builds a group entry. All stat fields stay null or 0.
     */
    public Weapon(String name, int imageRes, ArrayList<Weapon> attachments) {
        this.name = name;
        this.imageRes = imageRes;
        this.attachments = attachments;
    }

    // The twenty-first argument is not stored
    public Weapon(String title, String subtitle, String category, String damage, String ammo, String fireRate, String range, String rangeValue, String description, String video, String image, String recoil, String slot, String magazine, String stats, String reload, String speed, String accuracy, String rating, int weight, int unusedValue, int penetration, int ammoCapacity, int rank) {
        this.title = title;
        this.subtitle = subtitle;
        this.category = category;
        this.damage = damage;
        this.ammo = ammo;
        this.fireRate = fireRate;
        this.range = range;
        this.rangeValue = rangeValue;
        this.description = description;
        this.video = video;
        this.image = image;
        this.recoil = recoil;
        this.slot = slot;
        this.magazine = magazine;
        this.stats = stats;
        this.reload = reload;
        this.speed = speed;
        this.accuracy = accuracy;
        this.rating = rating;
        this.weight = weight;
        this.penetration = penetration;
        this.ammoCapacity = ammoCapacity;
        this.rank = rank;
    }

    public String getDamage() {
        return this.damage;
    }

    public String getRange() {
        return this.rangeValue;
    }

    public String getRecoil() {
        return this.recoil;
    }

    public String getImage() {
        return this.image;
    }

    public String getMagazine() {
        return this.magazine;
    }

    public String getAmmo() {
        return this.ammo;
    }

    public String getSlot() {
        return this.slot;
    }

    public String getCategory() {
        return this.category;
    }

    public int getAmmoCapacity() {
        return this.ammoCapacity;
    }

    public int getWeight() {
        return this.weight;
    }

    public String getFireRate() {
        return this.fireRate;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSpeed() {
        return this.speed;
    }

    public int getImageRes() {
        return this.imageRes;
    }

    public String getReload() {
        return this.reload;
    }

    public String getAccuracy() {
        return this.accuracy;
    }

    public String getStats() {
        return this.stats;
    }

    public String getRating() {
        return this.rating;
    }

    public String getName() {
        return this.name;
    }

    public String getRecoil2() {
        return this.recoil;
    }

    public String getStats2() {
        return this.stats;
    }

    public int getPenetration() {
        return this.penetration;
    }

    public ArrayList<Weapon> getAttachments() {
        // This returns the stored list itself rather than a copy.
        return this.attachments;
    }

    public String getVideo() {
        return this.video;
    }

    public String getDescription() {
        return this.description;
    }
}
