/*
 * Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the
 * members this app calls. Ad service stand-in: it never serves an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain view where the SDK would draw its asset. */
public class AdIconView extends FrameLayout {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
