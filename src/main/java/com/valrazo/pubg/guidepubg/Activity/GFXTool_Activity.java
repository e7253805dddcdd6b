/*
 * Shows GfxToolFragment as the whole content area through android.R.id.content. No layout of the
 * activity's own is used.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.frag.GfxToolFragment;

/**
 * Hosts GfxToolFragment full screen.
 */
public class GFXTool_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new GfxToolFragment())
                    .commit();
        }
    }
}
