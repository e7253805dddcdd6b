/*
 * Checks three dialogs hosted on an Outer_GuideActivity. RatingDialog sends the pressed button's
 * id through the Message it was given and closes. VideoManager's progress dialog ignores back and
 * outside touches until dismissProgress. requestPermissions starts Dexter's activity only while
 * WRITE_EXTERNAL_STORAGE is not granted.
 */
package com.valrazo.pubg.guidepubg;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AlertDialog;

import com.valrazo.pubg.guidepubg.Activity.Outer_GuideActivity;
import com.valrazo.pubg.guidepubg.Activity.RatingDialog;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;
import com.valrazo.pubg.guidepubg.ads.VideoManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DialogsTest extends AppTestBase {

    private static Activity host() {
        return Robolectric.buildActivity(Outer_GuideActivity.class).setup().get();
    }

    @Test
    public void ratingDialogReportsThePressedButtonAndCloses() {
        Activity activity = host();
        final int[] pressed = new int[1];
        // The handler runs on the main looper and records arg1, which carries the id of the
        // pressed button.
        Handler handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                pressed[0] = msg.arg1;
            }
        };
        for (int button : new int[]{R.id.button_submit, R.id.button_cancel}) {
            // Each button gets a new dialog and a new Message, so the second pass does not depend
            // on the first.
            RatingDialog dialog = new RatingDialog(activity, Message.obtain(handler));
            dialog.show();
            dialog.findViewById(button).performClick();
            // Idling the looper delivers the queued message before the assertion reads pressed.
            shadowOf(getMainLooper()).idle();
            assertEquals(button, pressed[0]);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void progressDialogOnlyClosesThroughDismissProgress() {
        Activity activity = host();
        VideoManager manager = VideoManager.getInstance();
        manager.showProgress(activity);
        // The test reads the manager's progressDialog and progressText fields directly.
        AlertDialog dialog = manager.progressDialog;
        assertTrue(dialog.isShowing());
        assertEquals(R.id.download, manager.progressText.getId());
        // The dialog still shows after back, so back does not cancel it. The next check rules out
        // outside touches as well.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        manager.dismissProgress();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void requestPermissionsAsksOnlyWhileWriteIsMissing() {
        Activity activity = host();
        VideoManager.requestPermissions(activity);
        // With no permission granted, the first call starts DexterActivity. getNextStartedActivity
        // consumes that intent.
        assertEquals("com.karumi.dexter.DexterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, a second call starts nothing, so the queue stays empty.
        VideoManager.requestPermissions(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
