/*
 * Holds a video's title and url for the video list, both starting as empty strings rather than
 * null.
 */
package com.valrazo.pubg.guidepubg.models;

public class VideoItem {
    public String title = "";
    public String url = "";

    public void setDescription(String str) {
    }

    public void setThumbnail(String str) {
    }

    public String getTitle() {
        return this.title;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
