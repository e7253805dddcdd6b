package com.valrazo.pubg.guidepubg.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Instances are passed between activities as intent extras, so every field must stay serializable.
 */
public class GuideItem implements Serializable {
    public String description;
    public String extra;
    public int id;
    public int imageRes;
    public String link;
    public String name;
    public String note;
    public String title;
    public String url;
    /**
     * The first constructor replaces this list and may set it to null. The second constructor
     * leaves it empty.
     */
    public ArrayList<GuideItem> subItems = new ArrayList<>();

    /**
     * This builds a group entry. Title, url and the other text fields stay null, and imageRes
     * stays 0.
     */
    public GuideItem(String name, int id, ArrayList<GuideItem> subItems) {
        this.name = name;
        this.id = id;
        this.subItems = subItems;
    }

    // The third argument is not stored
    public GuideItem(String title, String description, String unusedText, String url, String link, String note, String extra, int imageRes) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.link = link;
        this.note = note;
        this.extra = extra;
        this.imageRes = imageRes;
    }

    public ArrayList<GuideItem> getSubItems() {
        // This returns the stored list itself, so changes to it affect this item.
        return this.subItems;
    }

    public String getUrl() {
        return this.url;
    }

    public String getLink() {
        return this.link;
    }

    public String getDescription() {
        return this.description;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getNote() {
        return this.note;
    }

    public int getImageRes() {
        return this.imageRes;
    }
}
