/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the
 * members this app calls. Ad service stand-in: it never serves an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain view in place of the SDK's ad-choices button. */
public class AdOptionsView extends FrameLayout {
    /**
     * ad and layout are ignored; the SDK uses them.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
