/*
 * Supplies the tips-and-tricks string ids, which take the place of GuideText_Activity's extras.
 */
package com.valrazo.pubg.guidepubg.Activity;

import com.valrazo.pubg.guidepubg.R;

/**
 * A guide page with its own heading and text.
 */
public class GuideTips_andTrick_Activity extends GuideText_Activity {

    public GuideTips_andTrick_Activity() {
        super(R.string.guide_tips_title, R.string.guide_tips_details);
    }
}
