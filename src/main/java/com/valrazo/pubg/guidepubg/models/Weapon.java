/*
 * Models a weapon guide entry in one of two shapes: a group holding a name, image and list of
 * child weapons, or a detail weapon with its stats as display text plus image resources for the
 * weapon and three attachments. Each constructor sets only its own shape's fields, leaving the
 * rest null or 0, and the getters return fields unchanged. Through the adapters, group lists go to
 * Inner_WeaponsList and detail entries to Inner_Weapons_Activity.
 */
package com.valrazo.pubg.guidepubg.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances travel as intent extras together with their weapons list, so the class and every field
 * must stay serializable.
 */
public class Weapon implements Serializable {
    /**
     * Package-private, unlike the other fields; it starts empty, so detail weapons report an empty
     * list, while the group constructor stores the caller's list itself.
     */
    ArrayList<Weapon> weapons = new ArrayList<>();
    /**
     * Stat values are kept as strings, so they are shown exactly as given and would need parsing
     * before any numeric comparison.
     */
    public String headDamageHelmet2;
    public String description;
    /**
     * Attachment images are drawable resource ids; they stay 0 when the group constructor is used,
     * since int fields default to 0.
     */
    public int attachment2Res;
    public String fireMode;
    public String ammoType;
    public String range;
    public String damage;
    public String burstDelay;
    /**
     * imageRes belongs to the group shape and weaponImageRes to the detail shape; each constructor
     * sets only one of them.
     */
    public int imageRes;
    public String tacticalReload;
    public String name;
    public int attachment1Res;
    public int attachment3Res;
    public String bulletSpeed;
    public String impactPower;
    public String headDamageHelmet3;
    public String reloadMethod;
    public String headDamage;
    public String fullReload;
    public String headDamageHelmet1;
    public String rarity;
    public String type;
    public String title;
    public String timeBetweenShots;
    public int weaponImageRes;

    /**
     * Group constructor: every stat field stays null, and weaponImageRes and the three attachment
     * ids stay 0.
     */
    public Weapon(String name, int imageRes, ArrayList<Weapon> weapons) {
        this.name = name;
        this.imageRes = imageRes;
        this.weapons = weapons;
    }

    // The twenty-first argument is not stored
    public Weapon(String title, String type, String fireMode, String ammoType, String description, String damage, String bulletSpeed, String impactPower, String range, String timeBetweenShots, String burstDelay, String reloadMethod, String fullReload, String tacticalReload, String rarity, String headDamage, String headDamageHelmet1, String headDamageHelmet2, String headDamageHelmet3, int weaponImageRes, int unusedValue, int attachment1Res, int attachment2Res, int attachment3Res) {
        // Arguments map in order to fields of the same role; the twentieth, weaponImageRes, is the
        // image WeaponsAdapter shows, and the last three are the attachment images. name, imageRes
        // and weapons are not set here, so getName returns null and getWeapons returns the initial
        // empty list.
        this.title = title;
        this.type = type;
        this.fireMode = fireMode;
        this.ammoType = ammoType;
        this.description = description;
        this.damage = damage;
        this.bulletSpeed = bulletSpeed;
        this.impactPower = impactPower;
        this.range = range;
        this.timeBetweenShots = timeBetweenShots;
        this.burstDelay = burstDelay;
        this.reloadMethod = reloadMethod;
        this.fullReload = fullReload;
        this.tacticalReload = tacticalReload;
        this.rarity = rarity;
        this.headDamage = headDamage;
        this.headDamageHelmet1 = headDamageHelmet1;
        this.headDamageHelmet2 = headDamageHelmet2;
        this.headDamageHelmet3 = headDamageHelmet3;
        this.weaponImageRes = weaponImageRes;
        this.attachment1Res = attachment1Res;
        this.attachment2Res = attachment2Res;
        this.attachment3Res = attachment3Res;
    }

    public String getAmmoType() {
        return this.ammoType;
    }

    public String getImpactPower() {
        return this.impactPower;
    }

    public String getReloadMethod() {
        return this.reloadMethod;
    }

    public String getBurstDelay() {
        return this.burstDelay;
    }

    public String getTacticalReload() {
        return this.tacticalReload;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFullReload() {
        return this.fullReload;
    }

    public String getFireMode() {
        return this.fireMode;
    }

    public int getAttachment2Res() {
        return this.attachment2Res;
    }

    public int getWeaponImageRes() {
        return this.weaponImageRes;
    }

    public String getDamage() {
        return this.damage;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getHeadDamageHelmet1() {
        return this.headDamageHelmet1;
    }

    /**
     * Set only by the group constructor; a detail weapon returns 0 here and keeps its picture in
     * weaponImageRes.
     */
    public int getImageRes() {
        return this.imageRes;
    }

    public String getHeadDamage() {
        return this.headDamage;
    }

    public String getHeadDamageHelmet2() {
        return this.headDamageHelmet2;
    }

    public String getRarity() {
        return this.rarity;
    }

    public String getHeadDamageHelmet3() {
        return this.headDamageHelmet3;
    }

    public String getName() {
        return this.name;
    }

    public int getAttachment1Res() {
        return this.attachment1Res;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller changing it changes this weapon's
     * list too.
     */
    public ArrayList<Weapon> getWeapons() {
        return this.weapons;
    }

    public String getTimeBetweenShots() {
        return this.timeBetweenShots;
    }

    public String getRange() {
        return this.range;
    }
}
