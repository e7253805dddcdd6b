/*
 * Runs the app's home screen: it asks for storage and camera permissions, records whether a
 * network is up in AppState.isOnline, and wires a navigation drawer and five tiles that each open
 * another screen. An exit dialog is built first and a Facebook native ad is loaded into it; the
 * main screen loads its own Facebook native ad only when online. If that main ad fails, the AdMob
 * fallback binds its views (initAdMobViews) before requesting an ad (loadAdMobNativeAd), because
 * the load callback writes into those views. Back presses close the drawer first, then show the ad
 * exit dialog when online or a plain confirmation offline, and onDestroy releases both Facebook
 * ads.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.util.AppLoader;
import com.valrazo.pubg.guidepubg.util.AppState;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the drawer's item listener in setNavigationListener, so every drawer menu
 * tap arrives in onNavigationItemSelected.
 */
public class StartActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Shared log tag used by both Facebook ad listeners.
     */
    String logTag = "Tag";
    /**
     * Placeholder shown where the AdMob ad goes until one loads; populated only by initAdMobViews.
     */
    public LinearLayout adMobEmptyView;
    /**
     * backgroundLayout is hidden when the main Facebook ad loads or fails, and when offline; the
     * other two are looked up from the exit dialog's layout in loadNativeAdInDialog.
     */
    RelativeLayout backgroundLayout, exitBackgroundText, exitGoogleLayout;
    /**
     * Two independent ads, one for the home screen and one for the exit dialog; each listener
     * compares its callback's ad against its own field, and onDestroy destroys whichever is
     * non-null.
     */
    private NativeAd mainNativeAd, exitNativeAd;
    private NativeAdLayout mainNativeAdLayout, exitNativeAdLayout;
    private LinearLayout mainAdView, exitAdView;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    /**
     * Container around the AdMob fallback; hidden when offline and set visible when the main
     * Facebook ad reports an error.
     */
    RelativeLayout raltLayout;
    Activity activity;
    /**
     * Built once in initExitDialog before any ad is loaded into it; shown only from onBackPressed
     * while AppState.isOnline is true.
     */
    public Dialog exitDialog;


    /**
     * Null until initAdMobViews binds it, so the AdMob load listener and populateAdMobView depend
     * on that call coming first.
     */
    public com.google.android.gms.ads.formats.UnifiedNativeAdView adMobView;
    /**
     * Assigned from builder.build() before loadAds runs, so the failure listener that reads it
     * always sees the built loader.
     */
    public AdLoader adMobLoader;

    LinearLayout fbContainer;


    /**
     * Asks for all three permissions under request code 290 and returns false only when it asks.
     * It asks when any of the three is not granted; only when all three are granted does it return
     * true without asking.
     */
    private boolean requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    290);

            // onCreate ignores this return value; the user's answer arrives later in
            // onRequestPermissionsResult.
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
       activity = this;
        // The request is asynchronous, so the rest of onCreate runs without waiting for the user's
        // choice.
        requestStoragePermissions();

        // This activity sets the flag only here, once per creation; the ad branch below and
        // onBackPressed both read this snapshot.
        AppState.isOnline = (isNetworkAvailable());

        // initExitDialog must run before loadExitDialogAd, because the loader looks up views
        // inside exitDialog; the exit ad is requested whether or not a network is up.
        initExitDialog();
        loadExitDialogAd();

        // The callback ignores its success flag, so nothing on this screen waits on or reacts to
        // the load.
        AppLoader.load(new AppLoader.OnLoadListener() {
            @Override
            public void onLoaded(boolean success) {
            }
        });
        setNavigationListener();


        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the action bar before the drawer toggle below is created against it.
        setSupportActionBar(toolbar);
        backgroundLayout = findViewById(R.id.back_ground);

        drawerLayout = findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // syncState sets the toolbar's drawer indicator to match whether the drawer is currently
        // open or closed.
        toggle.syncState();
        raltLayout = findViewById(R.id.ralt);

        // Each tile starts its screen with an explicit intent and leaves this activity on the back
        // stack, so Back returns here.
        findViewById(R.id.cvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, Outer_GuideActivity.class));
            }
        });

        findViewById(R.id.cvWeapons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, Outer_WeaponsActivity.class));
            }
        });

        findViewById(R.id.cvItems).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, Outer_ItemActivity.class));
            }
        });

        findViewById(R.id.cvtik).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, TikTikvideo.class));
            }
        });
        findViewById(R.id.cvGFX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.startActivity(new Intent(StartActivity.this, GFXTool_Activity.class));
            }
        });


        fbContainer = findViewById(R.id.fb);
        // Online: the Facebook ad is tried first and AdMob is used only from its error callback.
        // Offline: all three ad areas are hidden and no main-screen ad is requested.
        if (AppState.isOnline) {

            loadFacebookNativeAd();
        } else {

            raltLayout.setVisibility(View.GONE);
            fbContainer.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Plain confirmation used by onBackPressed when offline; YES finishes the activity, NO only
     * dismisses the dialog.
     */
    private void showExitDialog() {
        new MaterialDialog.Builder(this).title("EXIT").content("Are you sure you want to close this app?").positiveText("YES").negativeText("NO").onPositive(new MaterialDialog.SingleButtonCallback() {

            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

                StartActivity.this.finish();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {

            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

                dialog.dismiss();
            }
        }).show();
    }


    private void initExitDialog() {
        this.exitDialog = new Dialog(this);
        // Not cancelable, so Back and outside touches leave it open; only the llYes and llNo
        // buttons close it.
        this.exitDialog.setCancelable(false);
        this.exitDialog.setContentView(R.layout.exit);
        // A transparent window background plus MATCH_PARENT size lets the exit layout fill the
        // whole screen.
        this.exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.exitDialog.findViewById(R.id.llYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity.
                StartActivity.this.exitDialog.dismiss();
                StartActivity.this.finish();
            }
        });

        this.exitDialog.findViewById(R.id.llNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity.this.exitDialog.dismiss();
            }
        });
    }

    private void loadNativeAdInDialog(final Dialog dialog) {
        // The dialog's views already exist because initExitDialog called setContentView, even
        // though the dialog has not been shown yet.
        exitBackgroundText = dialog.findViewById(R.id.back_ground_text);
        exitGoogleLayout = dialog.findViewById(R.id.google_ralt);
        Log.i("Hhhs", "loadNativeAdWithExitBox------------");
        // Same placement string as the main ad, but a separate NativeAd object with its own
        // listener.
        exitNativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_Native_placement));
        exitNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignores a callback for any ad other than the current exitNativeAd, so only the
                // ad this method created is inflated.
                if (exitNativeAd == null || exitNativeAd != ad) {

                    return;
                }
                inflateNativeAdInDialog(exitNativeAd, dialog);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // The exit dialog has no fallback ad; on error it is simply shown without one.
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

                Log.e(logTag, "Native ad finished downloading all assets.");
            }
        });


        exitNativeAd.loadAd();
    }

    private void inflateNativeAdInDialog(NativeAd ad, Dialog dialog) {
        // Clears any earlier view registration of this ad before it is registered against the
        // freshly inflated view at the end.
        ad.unregisterView();

        exitNativeAdLayout = dialog.findViewById(R.id.native_ad_containerr);


        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and added explicitly on the next line; each successful
        // load appends one ad view.
        exitAdView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, exitNativeAdLayout, false);

        exitNativeAdLayout.addView(exitAdView);

        LinearLayout adChoicesContainer = dialog.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, exitNativeAdLayout);
        // Clearing first keeps exactly one ad choices icon, inserted at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        AdIconView nativeAdIcon = exitAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = exitAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = exitAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = exitAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = exitAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = exitAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = exitAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Only the title and call-to-action button are passed as clickable; media and icon go to
        // registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        ad.registerViewForInteraction(
                exitAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    private void initAdMobViews() {

        adMobView = findViewById(R.id.ad_view);
        adMobEmptyView = findViewById(R.id.ivEmptyAdsView);

        // Starts with the ad hidden and the placeholder showing; the load callback swaps the two.
        adMobView.setVisibility(View.GONE);
        adMobEmptyView.setVisibility(View.VISIBLE);


        com.google.android.gms.ads.formats.MediaView mediaView = adMobView.findViewById(R.id.ad_media);
        // Sets adjustViewBounds on each ImageView the ad library adds into the media view, so the
        // image keeps its aspect ratio inside the view's bounds.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        adMobView.setMediaView(mediaView);

        // Asset views are registered on adMobView so populateAdMobView can fetch them back through
        // its getters.
        adMobView.setHeadlineView(adMobView.findViewById(R.id.ad_headline));
        adMobView.setBodyView(adMobView.findViewById(R.id.ad_body));
        adMobView.setCallToActionView(adMobView.findViewById(R.id.ad_call_to_action));
        adMobView.setIconView(adMobView.findViewById(R.id.ad_icon));
    }

    private void loadAdMobFallback() {
        // Binding must come first: the load callback immediately touches adMobView and
        // adMobEmptyView.
        initAdMobViews();
        loadAdMobNativeAd();
    }

    private void loadAdMobNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id_native));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                // Reveals the ad and hides the placeholder before filling in the assets.
                adMobView.setVisibility(View.VISIBLE);
                adMobEmptyView.setVisibility(View.GONE);


                populateAdMobView(unifiedNativeAd);
            }
        });


        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("VideoPreviewActivity", "The previous native ad failed to load. Attempting to load another.");
                adMobLoader.isLoading();
            }
        });

        adMobLoader = builder.build();
        // The count of 1 asks for a single native ad.
        adMobLoader.loadAds(new AdRequest.Builder().build(), 1);

    }

    private void populateAdMobView(UnifiedNativeAd unifiedNativeAd) {
        // The casts rely on the layout using TextView subclasses for headline, body and call to
        // action; those three are set without null checks, while only the icon is checked.
        TextView headline = (TextView) adMobView.getHeadlineView();
        headline.setText(unifiedNativeAd.getHeadline());


        TextView body = (TextView) adMobView.getBodyView();
        body.setText(unifiedNativeAd.getBody());


        TextView callToAction = (TextView) adMobView.getCallToActionView();
        callToAction.setText(unifiedNativeAd.getCallToAction());


        com.google.android.gms.ads.formats.NativeAd.Image icon = unifiedNativeAd.getIcon();
        // An ad without an icon hides the icon view instead of showing a stale or empty image.
        if (icon == null) {
            adMobView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adMobView.getIconView()).setImageDrawable(icon.getDrawable());
            adMobView.getIconView().setVisibility(View.VISIBLE);
        }


        // Called after all assets are filled so the ad is bound to a fully populated view for
        // click and impression tracking.
        adMobView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Same steps as inflateNativeAdInDialog, but every view is looked up in the activity's own
     * content instead of the dialog.
     */
    private void inflateMainNativeAd(NativeAd ad) {
        ad.unregisterView();

        mainNativeAdLayout = findViewById(R.id.native_ad_container);


        LayoutInflater inflater = LayoutInflater.from(this);
        mainAdView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, mainNativeAdLayout, false);

        mainNativeAdLayout.addView(mainAdView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, mainNativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        AdIconView nativeAdIcon = mainAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = mainAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = mainAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = mainAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = mainAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = mainAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = mainAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        ad.registerViewForInteraction(
                mainAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null with no default network, which the next check treats
        // as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }


    private void loadFacebookNativeAd() {
        mainNativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_Native_placement));
        mainNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The placeholder is hidden on load here and also on error below, so it disappears
                // either way once Facebook answers.
                backgroundLayout.setVisibility(View.GONE);
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for any ad other than the current mainNativeAd.
                if (mainNativeAd == null || mainNativeAd != ad) {

                    return;
                }

                inflateMainNativeAd(mainNativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Facebook ad failed: show the AdMob native ad instead
                backgroundLayout.setVisibility(View.GONE);
                raltLayout.setVisibility(View.VISIBLE);
                // Only reached when online, since loadFacebookNativeAd runs only in onCreate's
                // online branch.
                loadAdMobFallback();

                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d(logTag, "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

                Log.e(logTag, "Native ad finished downloading all assets.");
            }
        });


        mainNativeAd.loadAd();
    }

    private void loadExitDialogAd() {
        // Loads the exit ad into the dialog built by initExitDialog, which must already exist.
        loadNativeAdInDialog(exitDialog);
    }

    private void setNavigationListener() {
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    /**
     * requestCode is not checked, so any permission result reaches this logic.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers empty arrays
        if (permissions.length == 0) {
            return;
        }
        // Only permissions[0] is inspected; for the array sent by requestStoragePermissions that
        // is READ_EXTERNAL_STORAGE, so a camera-only denial does not reach the branches below.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Rationale true means a plain earlier denial, so the request is repeated; false after
            // a denial means the system will not prompt again, so the settings dialog is shown
            // instead.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                requestStoragePermissions();
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    private void showPermissionDeniedDialog() {
        // The positive button opens this app's settings page and shows a short how-to toast.
        new MaterialDialog.Builder(this).title("Permission Denied!").content("Storage access denied \nSet permission storage").positiveText("SETTING").negativeText("").onPositive(new MaterialDialog.SingleButtonCallback() {

            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {

                StartActivity.this.openAppSettings();
                Toast.makeText(StartActivity.this, R.string.how_set_permission_storage, Toast.LENGTH_SHORT).show();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {

            public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                // A new copy of this dialog is shown before the current one is dismissed, so the
                // user sees it again.
                StartActivity.this.showPermissionDeniedDialog();
                dialog.dismiss();
            }
        }).show();
    }

    public void openAppSettings() {
        // Opens the system application details screen for this package, using request code 4.
        startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + getPackageName())), 4);
    }


    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Priority order: an open drawer is closed first, then the exit prompt depends on the
        // online flag recorded in onCreate.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (AppState.isOnline) {
            this.exitDialog.show();
        } else {
            showExitDialog();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.nav_rate:
                // Opens this app's store listing through a VIEW intent.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.valrazo.pubg.guidepubg")));
                break;
            case R.id.nav_share:
                // Any exception from building or launching the share chooser is swallowed, and the
                // drawer is still closed below.
                try {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                    shareIntent.putExtra("android.intent.extra.TEXT", "\nLet Me Recommend You This Application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.valrazo.pubg.guidepubg" + "\n\n");
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                    break;
                } catch (Exception ignored) {
                    break;
                }
        }
        // Runs for every item, including nav_home, which has already closed the drawer.
        drawerLayout.closeDrawer(Gravity.START);
        return true;


    }

    public void onResume() {
        // Only calls through to the superclass.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Null checks are needed because mainNativeAd is created only on the online path.
        if (mainNativeAd != null) mainNativeAd.destroy();
        if (exitNativeAd != null) exitNativeAd.destroy();
        super.onDestroy();
    }
}
