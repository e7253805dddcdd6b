/*
 * Shows a two-column grid of four guide categories (Throwables, Attachments, Consumables, Ammo
 * Type), each a GuideItem that wraps its own list of entries, through ItemListAdapter. Ads are
 * requested only when AdConfig.adsEnabled is true. In that case a Facebook native ad is requested
 * first. If it loads, it is inflated into native_ad_container. If it fails, the fallback layout is
 * shown and an AdMob unified native ad is requested instead. The AdMob path needs setupAdViews to
 * run before the load, because the load callback and populateAdMobView read adView, emptyAdsView
 * and the asset views registered on adView.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.adapters.ItemListAdapter;
import com.valrazo.pubg.guidepubg.ads.AdConfig;
import com.valrazo.pubg.guidepubg.models.GuideItem;

import java.util.ArrayList;
import java.util.List;

public class Outer_ItemActivity extends AppCompatActivity {
    /**
     * Assigned in loadAdMobAd and read by that loader's failure listener.
     */
    public AdLoader adLoader;
    /**
     * Kept hidden until an AdMob ad arrives, while emptyAdsView stands in as a placeholder.
     */
    public UnifiedNativeAdView adView;
    public LinearLayout emptyAdsView;
    ItemListAdapter adapter;
    RecyclerView guideRecyclerView;
    /**
     * Shared filler strings reused by many entries below. defaultValue "-" fills every stat slot
     * an entry has no figure for.
     */
    String grenadeCategory = "Grenade";
    /**
     * Top-level list handed to the adapter, filled in onCreate in the order Throwables,
     * Attachments, Consumables, Ammo Type.
     */
    ArrayList<GuideItem> categories = new ArrayList<>();
    String defaultDescription = "For throwing, not eating!";
    String defaultType = "Throwable";
    String defaultValue = "-";


    /**
     * Fallback area made visible only when the Facebook ad fails, before the AdMob request starts.
     */
    RelativeLayout altLayout;
    /**
     * Hidden as soon as the Facebook ad resolves, whether it loaded or failed, and also when ads
     * are disabled.
     */
    RelativeLayout backgroundLayout;

    /**
     * Held as a field so the listener can check that a callback belongs to this ad and onDestroy
     * can release it. It stays null when ads are disabled.
     */
    private NativeAd facebookNativeAd;
    private LinearLayout nativeAdView;
    private NativeAdLayout nativeAdContainer;
    LinearLayout facebookLayout;
    String logTag = "Tag";

    /**
     * Sets the starting state of the AdMob area: the ad view is gone and the placeholder is
     * visible. It also registers each asset view on adView, because populateAdMobView reads them
     * back only through adView's getters.
     */
    private void setupAdViews() {
        adView = findViewById(R.id.ad_view);
        emptyAdsView = findViewById(R.id.ivEmptyAdsView);
        adView.setVisibility(View.GONE);
        emptyAdsView.setVisibility(View.VISIBLE);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // When the SDK adds an ImageView to the media view, adjustViewBounds lets the image scale
        // to fit the view bounds while keeping its aspect ratio.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setAdjustViewBounds(true);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The asset views are registered on adView so that populateAdMobView can fetch them back
        // through the getters.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
    }

    /**
     * Reached only from the Facebook onError callback, so the AdMob ad serves purely as a
     * fallback.
     */
    private void loadAds() {
        setupAdViews();
        loadAdMobAd();
    }

    private void loadAdMobAd() {
        // The native ad unit id comes from string resources, so it can change without touching
        // this code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                // The placeholder is swapped for the real ad view before the assets are filled in.
                adView.setVisibility(View.VISIBLE);
                emptyAdsView.setVisibility(View.GONE);
                populateAdMobView(nativeAd);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure the placeholder stays visible and adView stays hidden, because
                // nothing here changes their visibility.
                Log.e("VideoPreviewActivity", "The previous native ad failed to load. Attempting to load another.");
                adLoader.isLoading();
            }
        });
        adLoader = builder.build();
        // The count argument 1 asks for a single native ad per request.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * The casts rely on the headline, body and call-to-action views in the layout being TextViews
     * and the icon being an ImageView. Any other view type would throw ClassCastException.
     */
    private void populateAdMobView(UnifiedNativeAd nativeAd) {
        TextView tvHeadline = (TextView) adView.getHeadlineView();
        TextView tvBody = (TextView) adView.getBodyView();
        TextView tvCTA = (TextView) adView.getCallToActionView();
        tvHeadline.setText(nativeAd.getHeadline());
        tvBody.setText(nativeAd.getBody());
        tvCTA.setText(nativeAd.getCallToAction());
        com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();
        // An ad without an icon hides the icon view, so no stale or empty image is left showing.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset is set, so the SDK binds the ad to a view that already holds
        // its content.
        adView.setNativeAd(nativeAd);
    }

    private void populateFacebookAd(NativeAd nativeAd) {

        // Clears any earlier view registration for this ad before the views are bound again below.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added explicitly. Each call appends one more
        // child to the container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The ad choices control is rebuilt for this ad. The container is emptied first so only
        // one control sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as click targets. Body, social
        // context and label text do not open the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the inflated layout, media view and icon to the ad so the SDK can render media and
        // track clicks and impressions.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    private void loadFacebookAd() {
        // The placement id is read from string resources. The load itself is asynchronous, and
        // every result arrives through the listener set below.
        facebookNativeAd = new NativeAd(this, getResources().getString(R.string.Facebook_Native_placement));
        facebookNativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The loading background is hidden before the identity check, so it disappears
                // even when the callback is then ignored.
                backgroundLayout.setVisibility(View.GONE);
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Callbacks for any ad object other than the current facebookNativeAd are ignored.
                if (facebookNativeAd == null || facebookNativeAd != ad) {
                    return;
                }

                populateFacebookAd(facebookNativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                backgroundLayout.setVisibility(View.GONE);
                // Shows the fallback area and starts the AdMob request, so a Facebook failure
                // still leads to an ad attempt.
                altLayout.setVisibility(View.VISIBLE);
                loadAds();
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
        // Nothing is shown until onAdLoaded or onError fires on the listener.
        facebookNativeAd.loadAd();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        guideRecyclerView = findViewById(R.id.rvGuide);
        // Two columns, so the four categories form two rows.
        guideRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        altLayout = findViewById(R.id.ralt);
        backgroundLayout = findViewById(R.id.back_ground);

        // Each category is built the same way: fill a child list, then wrap it with the
        // three-argument GuideItem constructor (title, mipmap icon, list).
        ArrayList<GuideItem> guideItems = new ArrayList<>();
        // The eight-argument constructor takes name, description, type, four value strings and a
        // mipmap image, in that order.
        guideItems.add(new GuideItem("Apple", defaultDescription, defaultType, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.apple));
        guideItems.add(new GuideItem("Snowball", defaultDescription, defaultType, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.snow_ball));
        guideItems.add(new GuideItem("Smoke Grenade", "Smoke grenades are a throwable device packed with a mixture of a potassium chloride, lactose and typically a dye signalling. The chemicals mix with air to create a smoke screen that temporarily removes battlefield awareness.", grenadeCategory, "14", defaultValue, "1000 ms", "150 ms", R.mipmap.smoke_grenade));
        guideItems.add(new GuideItem("Stun Grenade", "A stun grenade, also known as a flash grenade, flashbang, thunderflash or sound bomb, is an ostensibly non-lethal explosive device, used to temporarily disorient an enemy's senses.", grenadeCategory, "12", defaultValue, "1000 ms", "150 ms", R.mipmap.stun_grenade));
        guideItems.add(new GuideItem("Molotov Cocktail", "A Molotov cocktail is a breakable glass bottle containing a flammable substance such as petrol, alcohol, or a napalm-like mixture, with some motor oil added, and usually a source of ignition such as a burning cloth wick held in place by the bottle's stopper.", grenadeCategory, "16", defaultValue, "1530 ms", "150 ms", R.mipmap.molotov_cocktail));
        guideItems.add(new GuideItem("Frag Grenade", "The fuze burns down to the detonator, which explodes the main charge. There are several types of grenades like the fragmentation (frag), high explosive (HE) concussion and smoke grenades. Fragmentation grenades are probably the most common in modern armies.", grenadeCategory, "18", defaultValue, "1000 ms", "150 ms", R.mipmap.fraggrenade));
        // The category's icon reuses one of its own item images.
        categories.add(new GuideItem("Throwables", R.mipmap.fraggrenade, guideItems));


        ArrayList<GuideItem> attachments = new ArrayList<>();
        // Attachment entries carry only a name and an image, and every other field is
        // defaultValue. Names repeat across entries and only the image tells them apart.
        attachments.add(new GuideItem("AR,DMR,S12K", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.suppressor_ar_dmr_s12k));
        attachments.add(new GuideItem("DMR,SR", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.suppressor_dmr_sr));
        attachments.add(new GuideItem("Handgun", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.suppressor_hand_gun));
        attachments.add(new GuideItem("SMG", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.suppressors_mg));
        attachments.add(new GuideItem("AR,DMR,S12k", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.compensator_ar_dmr_s12k));
        attachments.add(new GuideItem("DMR,SR", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.compensator_dmr_sr));
        attachments.add(new GuideItem("SMG", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.compensator_smg));
        attachments.add(new GuideItem("AR,DMR,S12k", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.flashhider_ar_dmr_s12k));
        attachments.add(new GuideItem("DMR,SR", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.flash_hider_dmr_sr));
        attachments.add(new GuideItem("SMG", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.flash_hider_smg));
        attachments.add(new GuideItem("Duckbill Choke", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.duckbill_sg));
        attachments.add(new GuideItem("Shortgun Choke", defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, R.mipmap.choke_sg));
        categories.add(new GuideItem("Attachments", R.mipmap.suppressor_ar_dmr_s12k, attachments));


        ArrayList<GuideItem> consumables = new ArrayList<>();
        // For consumables and ammo, the type argument repeats the item name.
        consumables.add(new GuideItem("Adrenaline Syringe", "Adrenaline is a drug that leads to increased blood pressure, increased heart rate, " +
                "increased air entry, increased blood glucose, stimulates cardiac activity and reduce allergic reactions by reducing inflammatory response caused by histamine." +
                " Adrenaline action is fast yet it has a short duration.", "Adrenaline Syringe", "20", "Seconds", "ms", "ms", R.mipmap.adrenaline_syringe));
        consumables.add(new GuideItem("Bandage", "A bandage is a piece of material used either to support a medical device such as a dressing or splint, or on its own to provide support to or to restrict" +
                " the movement of a part of the body. ... When used with a dressing, the dressing is applied directly on a wound, and a bandage used to hold the dressing in place.", "Bandage",
                "2", "4 Seconds", "ms", "ms", R.mipmap.bandage));
        consumables.add(new GuideItem("Energy Drink", "Energy drink, any beverage that contains high levels of a stimulant ingredient, usually caffeine, " +
                "as well as sugar and often supplements, such as vitamins or carnitine, and that is promoted as a product capable of enhancing mental alertness and physical performance.", "Energy Drink",
                "2", "4 Seconds", "ms", "ms", R.mipmap.energy_drink));

        consumables.add(new GuideItem("First Aid Kit", "A household first aid kit should include these items: Adhesive tape. Anesthetic spray (Bactine) or " +
                "lotion (Calamine, Campho-Phenique) -- for itching rashes and insect bites. 4\" x 4\" sterile gauze pads -- for covering and cleaning wounds, as a soft eye patch.", "First Aid Kit",
                "10", "6 Seconds", "ms", "ms", R.mipmap.healthkit));
        consumables.add(new GuideItem("Gas Can", "Fills up a vehicle gas tank instantly.", "Gas Can",
                "20", "3 Seconds", "ms", "ms", R.mipmap.gas_can));
        consumables.add(new GuideItem("Med Kit", "Heals a playes health to 100 instantly . Performing certain while using this item will cancel it..", "Med Kit",
                "20", "8 Seconds", "ms", "ms", R.mipmap.med_kit));
        consumables.add(new GuideItem("PainKiller", "Stronger opioids are normally used to treat severe pain - for example, cancer-related pain, pain after an " +
                "operation, or if you have had a serious injury. Anti-inflammatory medicines used as a cream (topical painkillers) are mainly used to treat pain in your soft " +
                "tissues and muscles.", "PainKiller",
                "10", "6 Seconds", "ms", "ms", R.mipmap.painkiller));
        categories.add(new GuideItem("Consumables", R.mipmap.healthkit, consumables));

        ArrayList<GuideItem> ammoTypes = new ArrayList<>();
        // The first value string is a plain number here, with the following three fields holding
        // fixed unit text.
        ammoTypes.add(new GuideItem("9mm", "Most FMJ 9mm ammunition weighs between 115 and 147 gr. General range rounds weigh 115 gr, while 9mm NATO is 124 gr, " +
                "and some 9mm self-defense rounds are even heavier at 135. Standard rounds have velocities ranging from 300 m/s to 410 m/s with an energy of 430 J to 640 J.", "9mm",
                "0.375", "Seconds", "ms", "ms", R.mipmap.ammo_9mm));
        ammoTypes.add(new GuideItem(".45ACP", "The .45 ACP (Automatic Colt Pistol) or .45 Auto (11.43\u00d723mm) is a handgun cartridge designed by John Moses Browning in 1904, " +
                "for use in his prototype Colt semi-automatic pistol.", ".45ACP",
                "0.4", "Seconds", "ms", "ms", R.mipmap.ammo_45acp));
        ammoTypes.add(new GuideItem("5.56mm", "The 5.56\u00d745mm NATO standard SS109/M855 cartridge was designed for maximum performance when fired from a " +
                "508 mm (20.0 in) long barrel, as was the original 5.56 mm M193 cartridge.", "5.56mm",
                "0.5", "Seconds", "ms", "ms", R.mipmap.ammo_5_5mm));
        ammoTypes.add(new GuideItem("Flare", "The Flare gun is an extremely rare weapon that when fired calls in a custom air drops a larger amount of " +
                "highly equipment compared to the ordinary air drop.", "Flare",
                "0.5", "Seconds", "ms", "ms", R.mipmap.ammo_flare));
        ammoTypes.add(new GuideItem("7.62mm", "The 7.62 mm designation refers to the internal diameter of the barrel at the lands (the raised helical ridges in " +
                "rifled gun barrels). The actual bullet caliber is often 7.82 mm (0.308 in), although Soviet weapons commonly use a 7.91 mm (0.311 in) bullet, " +
                "as do older British (.303 British) and Japanese cartridges.", "7.62mm",
                "0.7", "Seconds", "ms", "ms", R.mipmap.ammo_7_62mm));
        ammoTypes.add(new GuideItem(".300 MAGNUM", "The .300 Winchester Magnum (also known as .300 Win Mag or 300WM) (7.62\u00d767mm) is a belted, bottlenecked magnum " +
                "rifle cartridge that was introduced by Winchester Repeating Arms Company in 1963.", ".300 MAGNUM",
                "1.0", "Seconds", "ms", "ms", R.mipmap.ammo_300magnum));
        ammoTypes.add(new GuideItem("12 Gauge", "The most common shotgun ammunition is the 12 gauge and the 20 gauge. The gauge is the diameter of the bore, " +
                "which is the hollow part of the barrel. Shotguns come in different size gauges which determine the size of its ammunition.", "12 Gauge",
                "1.25", "Seconds", "ms", "ms", R.mipmap.ammo_12guage));
        ammoTypes.add(new GuideItem("Bolt", "A magazine is an ammunition storage and feeding device within or attached to a repeating firearm. " +
                "Magazines can be removable (detachable) or integral (internal/fixed) to the firearm. The magazine functions by moving the cartridges stored within it into a position " +
                "where they may be loaded into the barrel chamber by the action of the firearm.", "Bolt",
                "2", "Seconds", "ms", "ms", R.mipmap.ammo_bolt));
        categories.add(new GuideItem("Ammo Type", R.mipmap.ammo_5_5mm, ammoTypes));


        guideRecyclerView.setAdapter(adapter);
        // The adapter is created only after all four categories are added, so it receives the
        // complete list.
        guideRecyclerView.setAdapter(adapter = new ItemListAdapter(this, categories));
        // The back icon behaves like the system back button.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        facebookLayout = findViewById(R.id.fb);

        // When ads are disabled, the fallback, Facebook and background areas are all hidden and no
        // ad request is made.
        if (AdConfig.adsEnabled){
            loadFacebookAd();
        }else {
            altLayout.setVisibility(View.GONE);
            facebookLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook ad if one was created. The AdMob path holds no reference that is
        // released here.
        if (facebookNativeAd != null) facebookNativeAd.destroy();
        super.onDestroy();
    }
}
