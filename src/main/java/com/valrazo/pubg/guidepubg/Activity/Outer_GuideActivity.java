/*
 * Builds a guide menu screen that gives each of seven headings a two-colour HTML title and opens a
 * detail screen when its tile is tapped. Three tiles pass a title and body text to
 * GuideText_Activity through the shared pageTitle and pageDetails fields; the other tiles open
 * their own activities with no extras. When AdConfig.adsEnabled is set, it loads a Facebook native
 * ad and a second AdMob native ad at the same time. The first AdMob slot is requested only from
 * the Facebook error callback. Each AdMob slot's setup method has to run before its request,
 * because the load callback uses the views that setup looks up.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
import com.valrazo.pubg.guidepubg.ads.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class Outer_GuideActivity extends AppCompatActivity {


    /**
     * Heading labels; onCreate gives each one a white first part and a purple second part.
     */
    TextView pubg_about , weapons_list,
            how_roplay , tips_trick , game_setting ,
            landing_spot , disadvant_pubg;
    /**
     * Shared by the three text-page click handlers: each overwrites both fields just before
     * copying them into its intent, so they hold whatever page was tapped last.
     */
    String pageTitle,pageDetails;
    /**
     * Ad containers hidden when ads are disabled; ralt is made visible only after the Facebook ad
     * reports an error.
     */
    RelativeLayout ralt,ralt2;
    /**
     * Holds the inflated custom Facebook ad layout once inflateFacebookAd has run; null before
     * that.
     */
    private LinearLayout facebookAdLayout;
    String logTag = "Tag";
   private NativeAd facebookAd;
    private NativeAdLayout nativeAdContainer;
    /**
     * AdMob native templates; each stays null until setupAdView or setupAdView2 looks it up.
     */
    public UnifiedNativeAdView adView,adView2;
    public AdLoader adLoader,adLoader2;
    RelativeLayout nativeAddLayout,backgroundLayout;
    LinearLayout fbLayout;
    /**
     * Placeholders shown in place of each AdMob template until an ad arrives; on a failed load
     * they stay visible.
     */
    public LinearLayout emptyAdsView,emptyAdsView2;
    /**
     * Tappable tiles, one per heading, each wired to its own click handler in onCreate.
     */
    LinearLayout aboutLayout,weaponsListLayout,howToPlayLayout,tipsTricksLayout,landingSpotsLayout,gameSettingLayout,disadvantagesLayout;

 /**
  * Builds an HTML font tag with an unquoted colour attribute, without escaping the text; for
  * example, ("PUBG", "#9404fc") gives <font color=#9404fc>PUBG</font>.
  */
 private String wrapColorTag(final String text, final String colorCode) {
                 final StringBuilder sb = new StringBuilder();
                        sb.append("<font color=");
                        sb.append(colorCode);
                 sb.append(">");
        sb.append(text);
                 sb.append("</font>");
                        return sb.toString();
          }
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.guide_activity);
   backgroundLayout = findViewById(R.id.back_ground);
  ralt = findViewById(R.id.ralt);
  ralt2 = findViewById(R.id.ralt2);
        aboutLayout = findViewById(R.id.about_pubg);
  weaponsListLayout = findViewById(R.id.all_weaponsList);
        howToPlayLayout = findViewById(R.id.how_to_play);
       tipsTricksLayout = findViewById(R.id.tips_tricks);
        landingSpotsLayout = findViewById(R.id.landing_spots);
  gameSettingLayout = findViewById(R.id.setting_game);
        disadvantagesLayout = findViewById(R.id.disadvantage_pubg);
   pubg_about = findViewById(R.id.tvGuide);
   weapons_list = findViewById(R.id.list);
   how_roplay = findViewById(R.id.howtoplay);
   tips_trick= findViewById(R.id.tipsand_trick);
   game_setting = findViewById(R.id.gamesetting);
   landing_spot = findViewById(R.id.landingspot);
   disadvant_pubg = findViewById(R.id.disadvantag);
       // This heading joins its two parts with a space, so it renders on one line; the other
       // headings use <br> to put the purple part on a second line.
       String aBoutWhite = wrapColorTag("ABOUT", "#FFFFFF");
       String aBout = wrapColorTag("PUBG", "#9404fc");
       String finalAbout = aBoutWhite + " " + aBout;
       pubg_about.setText(Html.fromHtml(finalAbout));
       String wEapons = wrapColorTag("PUBG ALL", "#FFFFFF");
       String wEaponsList = wrapColorTag("WEAPONS", "#9404fc");
       // " LIST" sits outside both font tags, so it takes the TextView's own text colour.
       String finalwEapons = wEapons + "<br>"+ wEaponsList+" LIST";
       weapons_list.setText(Html.fromHtml(finalwEapons));
       String hOw = wrapColorTag("HOW TO", "#FFFFFF");
        String hOwList = wrapColorTag("PLAY", "#9404fc");
        String finalhOwList = hOw  + "<br>"+hOwList;
       how_roplay.setText(Html.fromHtml(finalhOwList));
       String tips = wrapColorTag("PUBG", "#FFFFFF");
        String tipsList = wrapColorTag("TIPS & TRICKS", "#9404fc");
       String finalTipsList = tips  + "<br>"+tipsList;
       tips_trick.setText(Html.fromHtml(finalTipsList));
       String gAme = wrapColorTag("GAME", "#FFFFFF");
       String settingList = wrapColorTag("SETTING", "#9404fc");
        String finalGamesettng = gAme + "<br>"+settingList;
       game_setting.setText(Html.fromHtml(finalGamesettng));
        String bEst= wrapColorTag("BEST","#FFFFFF");
        String lAndList= wrapColorTag("LANDING SPOTS","#9404fc");
        String finalBestLand= bEst  + "<br>"+lAndList;
        landing_spot.setText(Html.fromHtml(finalBestLand));
        String advant = wrapColorTag("DISADVANTAGES", "#FFFFFF");
        String advantList = wrapColorTag("OF PUBG", "#9404fc");
        String finalAdvatnPubg = advant  + "<br>"+advantList;
        disadvant_pubg.setText(Html.fromHtml(finalAdvatnPubg));
        // Text-page tile: GuideText_Activity receives its content through the "title" and
        // "details" extras.
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aboutPubgInent = new Intent(Outer_GuideActivity.this, GuideText_Activity.class);
              // Assigns the shared fields first so the putExtra calls below read the values for
              // this tile.
              pageTitle = "ABOUT PUBG";
            pageDetails = "First of all, I tell you full name of PUBG ( PlayerUnknown’s BattleGrounds ).."+"PlayerUnknown's Battlegrounds (PUBG) is an online multiplayer battle royale game developed and published by PUBG Corporation, a subsidiary of South Korean video game company Bluehole.";
                        aboutPubgInent.putExtra("title",pageTitle);
                        aboutPubgInent.putExtra("details",pageDetails);
                        startActivity(aboutPubgInent);
                    }
                });

        // Opens a dedicated activity and sends no extras.
        weaponsListLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent weaponsPubgInent =new Intent(Outer_GuideActivity.this, Outer_WeaponsActivity.class);
                     startActivity(weaponsPubgInent);
                    }
                });

        howToPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same GuideText_Activity pattern as the about tile, with the "title" and
                // "details" keys.
                Intent tosplayIinent = new Intent(Outer_GuideActivity.this, GuideText_Activity.class);
                 pageTitle = "HOW TO PLAY";
                 pageDetails = "Basic playing guide is as follows:\\n" +"\\n" +
                        "Run game -> Go to lobby -> Select the mode type (Solo, Duo, Squad) -> Click Play -> Once the matching is complete, you will automatically enter a game\\n" +"\\n" +
                        "What are modes?\\n" +
                        "1) Solo: Fight against 99 other players to become the last one standing.\\n" +
                        "2) Duo: Group up with a friend or someone random as a team of two to fight against other Duos and become the last duo or one standing.\\n" +
                        "3) Squad: Group up with up to three other friends or someone random. The team can be as big as a group of four. Fight against other squads to become the last squad or one standing. \\n" +"\\n" +
                        "FPP (First Person Perspective): Playing the game in the eyes of the character. It is not possible to switch to Third Person mode from this game mode.\\n" +"\\n" +
                        "TPP (Third Person Perspective): Playing the game from behind the character allowing you to see the whole character. It is possible to chance to the first person.";
                 tosplayIinent.putExtra("title",pageTitle);
                 tosplayIinent.putExtra("details",pageDetails);
                startActivity(tosplayIinent);
            }
        });

        tipsTricksLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tips, landing spots and settings each open their own activity with no extras.
                Intent tipsInent =new Intent(Outer_GuideActivity.this, GuideTips_andTrick_Activity.class);
              startActivity(tipsInent);
            }
        });

        landingSpotsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent landingInent =new Intent(Outer_GuideActivity.this, GuideBest_LandingSpotsActivity.class);
              startActivity(landingInent);
            }
        });

        gameSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settingInent =new Intent(Outer_GuideActivity.this, GuideGameSetting_Activity.class);
              startActivity(settingInent);
            }
        });

        disadvantagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Third tile that reuses GuideText_Activity with title and details extras.
                Intent disadvantInent =new Intent(Outer_GuideActivity.this, GuideText_Activity.class);
              pageTitle = "DISADVANTAGES OF PUBG";
              pageDetails= "Negative Side-Effects Of Playing PUBG Every Gamer Should Know About -\\n" +
                        "It is extremely violent.\\n" +
                        "It leads to gaming addiction.\\n" +
                        "Stress on Eyes.\\n" +
                        "Time killing.\\n" +
                        "You can end up becoming less socially active.\\n" +
                        "It promotes bad physical health.\\n" +
                        "It affects your mental health.\\n" +
                        "It disrupts your sleep pattern.\\n" +
                        "There is no time to do anything else.";
                        disadvantInent.putExtra("title",pageTitle);
                        disadvantInent.putExtra("details",pageDetails);
                        startActivity(disadvantInent);
                    }
                });


        // The back arrow behaves the same as the system back action.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        // Looked up before the branch because both paths need these views: the disabled path hides
        // them.
        fbLayout  =findViewById(R.id.fb);
        nativeAddLayout = findViewById(R.id.native_add);
        // Facebook and the second AdMob slot load at the same time; the first AdMob slot is loaded
        // later, and only if Facebook fails.
        if (AdConfig.adsEnabled) {
            loadFacebookAd();
            loadAdViews2();
        }else {
            ralt.setVisibility(View.GONE);
            ralt2.setVisibility(View.GONE);
            fbLayout.setVisibility(View.GONE);
            nativeAddLayout.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
        }

                  }

            /**
             * Prepares the second AdMob template, hidden with its placeholder showing. It
             * registers the media, headline, body, call-to-action and icon views so the SDK knows
             * where each asset goes.
             */
            private void setupAdView2() {
              adView2 = findViewById(R.id.ad_view2);
              emptyAdsView2 = findViewById(R.id.ivEmptyAdsView2);
              adView2.setVisibility(View.GONE);
              emptyAdsView2.setVisibility(View.VISIBLE);
              MediaView mediaView = adView2.findViewById(R.id.ad_media2);
              // When the SDK adds an ImageView into the MediaView, adjustViewBounds is turned on
              // so the image keeps its aspect ratio instead of stretching to the view's bounds.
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
              adView2.setMediaView(mediaView);
              adView2.setHeadlineView(adView2.findViewById(R.id.ad_headline2));
              adView2.setBodyView(adView2.findViewById(R.id.ad_body2));
              adView2.setCallToActionView(adView2.findViewById(R.id.ad_call_to_action2));
              adView2.setIconView(adView2.findViewById(R.id.ad_icon2));
            }

            /**
             * Setup runs before the request because the success callback dereferences adView2 and
             * emptyAdsView2.
             */
            private void loadAdViews2() {
              setupAdView2();
              requestAdMob2();
            }

            private void requestAdMob2() {
              // Uses the same native ad unit string resource as the first slot.
              AdLoader.Builder builder = new AdLoader.Builder(this,getString(R.string.ad_unit_id_native));
              builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
              // On success the template replaces the placeholder before binding, so the filled
              // view is the one shown.
              adView2.setVisibility(View.VISIBLE);
              emptyAdsView2.setVisibility(View.GONE);
              bindAdMob2(unifiedNativeAd);
            }
          });
              // Failure is only logged here; the template stays hidden and the placeholder stays
              // visible.
              builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
              Log.e("VideoPreviewActivity", "The previous native ad failed to load. Attempting to load another.");
              adLoader2.isLoading();
            }
          });
              // adLoader2 is assigned before loadAds starts, so the failure callback that reads it
              // always sees the built loader.
              adLoader2 = builder.build();
              // Requests exactly one ad, so the success callback fires at most once per request.
              adLoader2.loadAds(new AdRequest.Builder().build(), 1);
            }
            /**
             * Copies the text assets into the views registered in setupAdView2; the casts require
             * those layout views to be TextViews.
             */
            private void bindAdMob2(UnifiedNativeAd unifiedNativeAd) {
              ((TextView) adView2.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
              ((TextView) adView2.getBodyView()).setText(unifiedNativeAd.getBody());
              ((TextView) adView2.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

              // The icon asset is optional: with no icon the view is hidden, otherwise its
              // drawable is shown and the view made visible.
              com.google.android.gms.ads.formats.NativeAd.Image icon = unifiedNativeAd.getIcon();
              if (null == icon) {
                adView2.getIconView().setVisibility(View.GONE);
              } else {
                ((ImageView) adView2.getIconView()).setImageDrawable(
                        icon.getDrawable());
                adView2.getIconView().setVisibility(View.VISIBLE);
              }
              // Called after every asset is filled, so the ad is attached to a fully populated
              // view for its click and impression handling.
              adView2.setNativeAd(unifiedNativeAd);
            }

    /**
     * Renders a loaded Facebook ad. It drops any earlier view registration, inflates the custom
     * layout into the container and adds the ad-choices view. Then it fills the text fields and
     * registers the title and call-to-action as the only clickable views.
     */
    private void inflateFacebookAd(NativeAd fbAd) {
        fbAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
         facebookAdLayout =
                (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(facebookAdLayout);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, fbAd, nativeAdContainer);
        // Cleared first so repeated calls leave only one ad-choices view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = facebookAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = facebookAdLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = facebookAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = facebookAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = facebookAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = facebookAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = facebookAdLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        nativeAdSocialContext.setText(fbAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call-to-action.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        sponsoredLabel.setText(fbAd.getSponsoredTranslation());
        // The social context, body and sponsored label are left out of this list, so taps on them
        // are not ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        fbAd.registerViewForInteraction(facebookAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Creates the Facebook native ad from the placement string resource, attaches the listener and
     * starts loading. The result arrives later through onAdLoaded or onError.
     */
    private void loadFacebookAd() {
        facebookAd = new NativeAd(this, getResources().getString(R.string.Facebook_Native_placement));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            } @Override
            public void onError(Ad ad, AdError adError) {
                // On error the loading background is hidden, ralt is shown and the first AdMob
                // slot is set up and requested as a fallback.
                backgroundLayout.setVisibility(View.GONE);
                ralt.setVisibility(View.VISIBLE);
                // Fall back to the AdMob native ad when the Facebook ad fails
                loadAdViews();
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            } @Override
            public void onAdLoaded(Ad ad) {
                // The background is hidden before the guard below, so it disappears even when the
                // ad is not inflated.
                backgroundLayout.setVisibility(View.GONE);
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Ignores callbacks for any Ad object other than the one stored in facebookAd,
                // including after that field has been cleared.
                if (facebookAd == null || facebookAd != ad) {
                    return;
                }
                inflateFacebookAd(facebookAd);
            } @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            } @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Native ad impression logged!");
            }
        };
        facebookAd.setAdListener(nativeAdListener);
        facebookAd.loadAd();
    }

    /**
     * Same preparation as setupAdView2 for the first slot, using the ad_view, ad_media and related
     * ids.
     */
    private void setupAdView() {
        adView = findViewById(R.id.ad_view);
        emptyAdsView = findViewById(R.id.ivEmptyAdsView);
        adView.setVisibility(View.GONE);
        emptyAdsView.setVisibility(View.VISIBLE);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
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
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
    }

    /**
     * Setup must come before the request, because the success callback uses adView and
     * emptyAdsView.
     */
    private void loadAdViews() {
        setupAdView();
        requestAdMob();
    }

    /**
     * Runs only from the Facebook error path. It builds a loader for the native ad unit and
     * requests a single ad.
     */
    private void requestAdMob() {
        AdLoader.Builder builder = new AdLoader.Builder(this,getString(R.string.ad_unit_id_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // On success the template replaces the placeholder, then its assets are bound.
                adView.setVisibility(View.VISIBLE);
                emptyAdsView.setVisibility(View.GONE);
                bindAdMob(unifiedNativeAd);
            }
        });
        // Failure is logged only; the first slot's placeholder stays visible.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("VideoPreviewActivity", "The previous native ad failed to load. Attempting to load another.");
                adLoader.isLoading();
            }
        });
        // adLoader is assigned before loading starts, so the failure callback reads the built
        // loader.
        adLoader = builder.build();
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * Same binding as bindAdMob2 for the first slot: the text assets, then the optional icon, then
     * setNativeAd last.
     */
    private void bindAdMob(UnifiedNativeAd unifiedNativeAd) {
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        // With no icon the icon view is hidden; otherwise its drawable is shown and the view made
        // visible.
        com.google.android.gms.ads.formats.NativeAd.Image icon = unifiedNativeAd.getIcon();
        if (null == icon) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);
    }

    @Override
    protected void onDestroy() {
        // Only the Facebook ad is destroyed here; the null check covers an activity that finished
        // with ads disabled, when loadFacebookAd never ran.
        if (facebookAd != null) facebookAd.destroy();
        super.onDestroy();
    }
}
