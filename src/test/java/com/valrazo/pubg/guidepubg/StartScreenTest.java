/*
 * Robolectric tests for the splash and start screens. They cover navigation from the cards and the
 * drawer, the permission request and its two denial paths, the ad areas online and offline, and
 * the back button's drawer close and exit dialogs. Online or offline is chosen per test: goOffline
 * runs before start() in the offline tests. Asynchronous results, such as the splash hand-off and
 * the remote video list served by AppTestBase's server, are waited for with pumpUntil, and drawer
 * slides are advanced by settle.
 */
package com.valrazo.pubg.guidepubg;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.valrazo.pubg.guidepubg.Activity.GFXTool_Activity;
import com.valrazo.pubg.guidepubg.Activity.Outer_GuideActivity;
import com.valrazo.pubg.guidepubg.Activity.Outer_ItemActivity;
import com.valrazo.pubg.guidepubg.Activity.Outer_WeaponsActivity;
import com.valrazo.pubg.guidepubg.Activity.SplashScreen;
import com.valrazo.pubg.guidepubg.Activity.StartActivity;
import com.valrazo.pubg.guidepubg.Activity.TikTikvideo;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;
import com.valrazo.pubg.guidepubg.ads.VideoManager;
import com.valrazo.pubg.guidepubg.util.AppState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartScreenTest extends AppTestBase {

    /**
     * setup runs create, start and resume, so whatever the screen does in those steps, such as the
     * permission request the tests read, has happened by the time this returns.
     */
    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Clearing the active network info makes the app see no network; it has to run before start()
     * for the screen to be built offline.
     */
    private static void goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Lets the drawer's slide run its frames; each drawn frame steps it through computeScroll. */
    private static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms give 960 ms of looper time for the slide to finish, with
        // computeScroll called by hand after each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void splashOpensStartScreenAfterTwoSeconds() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // peek leaves the intent queued, so null here shows the start screen is not opened at
        // once, and the get two lines down can still read the intent.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        pumpUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachCardOpensItsScreen() {
        StartActivity activity = start();
        // cards and screens are parallel arrays, where index i of one pairs with index i of the
        // other, so adding or reordering an entry means changing both.
        int[] cards = {R.id.cvStart, R.id.cvWeapons, R.id.cvItems, R.id.cvtik, R.id.cvGFX};
        Class<?>[] screens = {Outer_GuideActivity.class, Outer_WeaponsActivity.class, Outer_ItemActivity.class,
                TikTikvideo.class, GFXTool_Activity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void onlineStartAsksPermissionsFallsBackToAdMobAndLoadsVideos() throws Exception {
        // The served list holds one entry, so remoteVideos reaching size 1 at the end shows the
        // start screen loaded it.
        responses.put("/npoint", json("{\"data\":[{\"url\":\"http://127.0.0.1/a.mp4\"}]}"));
        StartActivity activity = start();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // All three permissions go out in one request with code 290, the same code the denial
        // tests pass back to onRequestPermissionsResult.
        assertEquals(290, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        assertTrue(AppState.isOnline);
        // The Facebook stand-in has no ad, so the AdMob slot shows, with its placeholder.
        assertEquals(View.GONE, activity.findViewById(R.id.back_ground).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ralt).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivEmptyAdsView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view).getVisibility());
        pumpUntil(() -> VideoManager.remoteVideos.size() == 1);
    }

    @Test
    public void permissionsAreAskedWhileAnyIsMissing() {
        // Only CAMERA is granted and the others stay missing, so the request must still be made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(290, request.requestCode);
    }

    @Test
    public void offlineStartHidesTheAdAreas() {
        goOffline();
        StartActivity activity = start();
        assertFalse(AppState.isOnline);
        assertEquals(View.GONE, activity.findViewById(R.id.ralt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fb).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.back_ground).getVisibility());
    }

    @Test
    public void drawerItemsCloseRateAndShare() {
        StartActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Opening without animation makes the drawer open at once; after the home item the test
        // runs settle before it checks that the drawer is closed.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_home));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.onNavigationItemSelected(menu.findItem(R.id.nav_rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Only the store address prefix is checked; the package id is checked in the share text
        // below.
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        activity.onNavigationItemSelected(menu.findItem(R.id.nav_share));
        // Sharing goes through a chooser, so the intent that carries the subject and text is read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.valrazo.pubg.guidepubg"));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        StartActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it: the asserts below show that it neither shows
        // the exit dialog nor finishes.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The test reads exitDialog straight from the activity, so the field has to be reachable
        // from this package and non-null after setup.
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnlineShowsTheExitDialog() {
        StartActivity activity = start();
        // Online, back shows the screen's own exit dialog with llNo and llYes rows, not the
        // MaterialDialog used offline.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        activity.exitDialog.findViewById(R.id.llNo).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
        // A second back shows the dialog again, and its yes row finishes the activity.
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.llYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineShowsTheMaterialExitDialog() {
        goOffline();
        StartActivity activity = start();
        // Offline, back shows a MaterialDialog that the test reaches only through ShadowDialog's
        // latest dialog.
        activity.onBackPressed();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("EXIT", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionWithoutRationaleShowsTheDeniedDialog() {
        StartActivity activity = start();
        // The result handler is called directly with a denial. No rationale flag is set, so the
        // shadow package manager answers false and the denied dialog appears.
        activity.onRequestPermissionsResult(290, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Denied!", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button opens this package's app-details settings page and shows the
        // storage-permission hint as a toast.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.valrazo.pubg.guidepubg", settings.getDataString());
        assertEquals(activity.getString(R.string.how_set_permission_storage), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionWithRationaleIsAskedAgain() {
        StartActivity activity = start();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // With the rationale flag set for the denied permission, the screen asks again instead of
        // showing a dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(290, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // assertNotSame proves a second request was recorded, not the one made during start().
        assertNotSame(first, again);
        assertEquals(290, again.requestCode);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
