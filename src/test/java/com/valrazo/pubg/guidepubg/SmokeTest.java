package com.valrazo.pubg.guidepubg;

import static org.junit.Assert.assertNotNull;

import com.valrazo.pubg.guidepubg.Activity.StartActivity;
import com.valrazo.pubg.guidepubg.ads.VideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        VideoManager.npointUrl = "http://127.0.0.1:9/";
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.cvStart));
    }
}
