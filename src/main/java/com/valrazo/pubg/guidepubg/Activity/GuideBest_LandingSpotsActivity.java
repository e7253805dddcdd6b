/*
 * Passes fixed landing-spot string ids upward, so GuideText_Activity ignores the intent's title
 * and details extras.
 */
package com.valrazo.pubg.guidepubg.Activity;

import com.valrazo.pubg.guidepubg.R;

/**
 * A guide page with its own heading and text.
 */
public class GuideBest_LandingSpotsActivity extends GuideText_Activity {

    public GuideBest_LandingSpotsActivity() {
        super(R.string.guide_landing_spots_title, R.string.guide_landing_spots_details);
    }
}
