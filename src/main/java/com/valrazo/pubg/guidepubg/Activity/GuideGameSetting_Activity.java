/*
 * Hands the game-setting title and detail strings to GuideText_Activity, which shows them instead
 * of any extras.
 */
package com.valrazo.pubg.guidepubg.Activity;

import com.valrazo.pubg.guidepubg.R;

/**
 * A guide page with its own heading and text.
 */
public class GuideGameSetting_Activity extends GuideText_Activity {

    public GuideGameSetting_Activity() {
        super(R.string.guide_game_setting_title, R.string.guide_game_setting_details);
    }
}
