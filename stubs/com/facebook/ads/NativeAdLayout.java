/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the
 * members this app calls. Ad service stand-in: it never serves an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container for a native ad's views. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
