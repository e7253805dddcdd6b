/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the
 * members this app calls. Ad service stand-in: it never serves an ad.
 */
package com.facebook.ads;

/**
 * Message only; the SDK's AdError also carries a code.
 */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
