/*
 * Shows the splash layout, then waits two seconds on a background thread. After the wait it
 * switches to the UI thread to open StartActivity and finishes itself, so back does not return to
 * the splash.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.R;

public class SplashScreen extends AppCompatActivity {
    Context appContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        appContext = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep runs off the main thread, so the UI stays responsive during the
                    // wait.
                    Thread.sleep(2000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Back during the wait has already finished the splash: open nothing.
                            if (isFinishing()) return;
                            startActivity(new Intent(appContext, StartActivity.class));
                            finish();
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupted wait only logs, and StartActivity is then never launched.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
