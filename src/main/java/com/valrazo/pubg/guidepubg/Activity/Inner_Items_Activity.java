/*
 * Reads a GuideItem from the "details" extra. Its image and five label-value rows go to
 * Inner_Weapons_Activity.showDetails, which fills the shared detail layout.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.models.GuideItem;

/**
 * One item, from the "details" extra, under its "title": its image, description and values.
 */
public class Inner_Items_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuideItem item = (GuideItem) getIntent().getSerializableExtra("details");
        // The rows appear in this order, and showDetails leaves out any row whose value is the
        // empty string.
        Inner_Weapons_Activity.showDetails(this, item.getImageRes(), new String[][]{
                {"Description", item.getDescription()},
                {"Weight", item.getWeight()},
                {"Use time", item.getUseTime()},
                {"Pin pull time", item.getPinPullTime()},
                {"Throw delay", item.getThrowDelay()},
        });
    }
}
