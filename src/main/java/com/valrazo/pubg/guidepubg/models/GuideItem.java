/*
 * Holds one guide entry in either of two shapes: a group with a name, icon and list of child
 * entries, or a detail entry with title, description, weight, timing text and an image. Each
 * constructor fills only its own shape's fields, and the getters return the raw fields, so callers
 * must use the getters that match how the entry was built. Serializable lets whole entries and
 * their subItems lists travel as intent extras.
 */
package com.valrazo.pubg.guidepubg.models;

import java.io.Serializable;
import java.util.ArrayList;

public class GuideItem implements Serializable {
    public String description;
    public String throwDelay;
    public int iconRes;
    public int imageRes;
    public String useTime;
    public String name;
    public String pinPullTime;
    public String title;
    public String weight;
    /**
     * Starts as an empty list, so detail entries return an empty list from getSubItems; the group
     * constructor replaces it with the caller's list, stored as given rather than copied.
     */
    public ArrayList<GuideItem> subItems = new ArrayList<>();

    /**
     * This builds a group entry. Title, weight and the other text fields stay null, and imageRes
     * stays 0.
     */
    public GuideItem(String name, int iconRes, ArrayList<GuideItem> subItems) {
        this.name = name;
        this.iconRes = iconRes;
        this.subItems = subItems;
    }

    // The third argument is not stored
    public GuideItem(String title, String description, String unusedText, String weight, String useTime, String pinPullTime, String throwDelay, int imageRes) {
        this.title = title;
        this.description = description;
        this.weight = weight;
        this.useTime = useTime;
        this.pinPullTime = pinPullTime;
        this.throwDelay = throwDelay;
        this.imageRes = imageRes;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this entry.
     */
    public ArrayList<GuideItem> getSubItems() {
        return this.subItems;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getUseTime() {
        return this.useTime;
    }

    public String getDescription() {
        return this.description;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getThrowDelay() {
        return this.throwDelay;
    }

    public String getPinPullTime() {
        return this.pinPullTime;
    }

    public int getImageRes() {
        return this.imageRes;
    }
}
