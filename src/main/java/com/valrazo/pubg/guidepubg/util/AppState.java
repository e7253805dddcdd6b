package com.valrazo.pubg.guidepubg.util;

/**
 * App-wide state shared between screens.
 */
public class AppState {
    /**
     * Set by StartActivity from the connectivity it samples at creation.
     */
    public static boolean isOnline;
}
