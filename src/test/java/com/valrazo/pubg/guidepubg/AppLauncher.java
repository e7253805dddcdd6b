/*
 * Builds SplashScreen with Robolectric and waits through the inherited pumpUntil until the splash
 * has started another activity. It then starts that intent with the inherited launch and walks the
 * new activity's view tree depth first, printing every visible TextView that has text.
 */
package com.valrazo.pubg.guidepubg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrazo.pubg.guidepubg.Activity.SplashScreen;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start (README): runs the launcher activity in Robolectric, lets its 2 s pass, and
 * prints the activity it lands on with the texts that activity shows. Surefire's default run
 * leaves it out; the feeds point at a local server first, as in the tests.
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still gets it.
        pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity landed = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Landed on: " + landed.getClass().getSimpleName());
        printTexts(landed.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden TextView, or one with empty text, is skipped. A TextView is never a ViewGroup,
        // so its branch and the recursion exclude each other.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
