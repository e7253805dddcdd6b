/*
 * Keeps an ad on/off flag and a placement id as mutable static fields.
 */
package com.valrazo.pubg.guidepubg.ads;

public class AdConfig {
    public static boolean adsEnabled;
    public static String adPlacementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
}
