/*
 * Builds a two-column grid of weapon groups for a game guide and shows one native ad below it.
 * onCreate builds eight group entries and passes them to WeaponsListAdapter. Each group is a
 * Weapon that holds a title, an image and its own list of Weapon entries made from string stats
 * and drawable ids. When AdConfig.adsEnabled is set, a Facebook native ad is requested first, and
 * its onError callback falls back to a Google native ad through loadAds. loadAds binds the Google
 * views before it sends the request, so the load callback finds them set. The facebookAd field is
 * shared by the request, the identity check in onAdLoaded and the teardown in onDestroy.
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
import com.valrazo.pubg.guidepubg.ads.AdConfig;
import com.valrazo.pubg.guidepubg.adapters.WeaponsListAdapter;
import com.valrazo.pubg.guidepubg.models.Weapon;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields hold the grid and its data, text values that many entries repeat, and the views for
 * both ad paths, which are filled in only when the matching ad flow runs.
 */
public class Outer_WeaponsActivity extends AppCompatActivity {
    /**
     * Top-level list with one Weapon per group, filled at the end of each group block in onCreate
     * and handed to the adapter as this same list object.
     */
    ArrayList<Weapon> categories = new ArrayList<>();
    RecyclerView guideRecycler;
    WeaponsListAdapter guideAdapter;

    /**
     * Shared text values reused by many entries below, so an edit here reaches every entry that
     * names the field. Entries that spell the same text as a literal keep their own copy and do
     * not change.
     */
    String singleFireMode = "Single";
    String ammo762 = "7.62mm";
    String ammo556 = "5.56mm";
    /**
     * Only AKM, Groza and Beryl M762 pass this field. Entries such as Mini 14, M249 and DP28 write
     * "10000" as a literal, so changing this value leaves them as they are.
     */
    String impactPower = "10000";
    String arCategory = "Assault Rifle - AR";
    String sniperCategory = "Sniper Rifle - SR";
    String fullAutoMode = "Single - Full Auto";

    /**
     * Some entries pass "Rare" as a literal instead of a field, so there is no field for that
     * rarity.
     */
    String rarityCommon = "Common";
    String rarityUncommon = "Uncommon";

    String ammo9mm = "9mm";

    /**
     * Most entries pass this value. The bolt-action, shotgun, revolver, melee and flare entries
     * pass literals such as "One by One" instead.
     */
    String magazineAttachment = "Magazine";
    /**
     * Hidden when ads are disabled and made visible only in the Facebook onError path, just before
     * the Google fallback loads.
     */
    RelativeLayout raltLayout;
    /**
     * Looked up in onCreate and only ever hidden, in the ads-disabled branch; no other code here
     * touches it.
     */
    LinearLayout fbContainer;
    /**
     * Hidden in every ad outcome: when ads are disabled, when the Facebook ad fails and when it
     * loads.
     */
    RelativeLayout backgroundLayout;
    /**
     * nativeAdContainer and customAdLayout stay null until inflateFacebookAd runs after a
     * successful Facebook load.
     */
    private NativeAdLayout nativeAdContainer;
    private LinearLayout customAdLayout;

    /**
     * Created in loadFacebookAd and compared by identity in onAdLoaded. It stays null when ads are
     * disabled, which the check in onDestroy relies on.
     */
    private NativeAd facebookAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the first use of that view (for example rvGuide at the next call) would
        // then throw.
        setContentView(R.layout.activity_list);
        raltLayout =findViewById(R.id.ralt);
        backgroundLayout =findViewById(R.id.back_ground);
        guideRecycler = findViewById(R.id.rvGuide);


        // Two columns, so the eight group entries fill four rows.
        guideRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        // Working list for the group being built. It is replaced with a new list before each later
        // group.
        ArrayList<Weapon> array = new ArrayList<>();
        // Per-weapon constructor: name, category, fire mode, ammo and description, then stat
        // strings, an attachment or reload text, rarity and four more strings, then five drawable
        // ids. The first two ids are the same image in every entry here.
        array.add(new Weapon("AKM", arCategory, fullAutoMode, ammo762, "The AKM, a variant of the popular AK-47 rifle in the game, is one of the most commonly found guns. People wielding this gun can make for some scary enemies because there is only one other fully auto AR that can match the damage (49) this gun can dish out.", "49", "175m/s", impactPower, "100-1000", "0.100s", "-", magazineAttachment, "2.900s", "2.250s", rarityUncommon, "115.10", "80.60", "69", "1.80", R.mipmap.akm, R.mipmap.akm, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("AUG", arCategory, fullAutoMode, ammo556, "The runner up on our list is the AUG A3, which is only available in PUBG from the loot crates. This gun is the most stable AR with a muzzle, and stock slots beside the scope and magazine slots. It has a damage of 43 that is the same as all the 5.56mm ammo ARs. But it has the highest muzzle speed, which means that its bullets reach the farthest among ARs.", "43", "940m/s", "9000", "100-500", "0.08571s", "-", magazineAttachment, "3.6666s", "3s", "Rare", "101", "70.70", "60.60", "45.40", R.mipmap.aug, R.mipmap.aug, R.mipmap.x4scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("Groza", arCategory, fullAutoMode, ammo762, "The best AR in PUBG according to us, is Groza, which also happens to be a air drop loot crate special and is not easily available. This AR has the second highest fire rate among the ARs just behind the M416. But in terms of damage, it deals 49 which is the same as the AKM. It only comes with a scope and magazine slot, and a unique muzzle slot that can only equip a suppressor. It is a very stable gun that hardly has any side-to-side sway.", "49", "715m/s", impactPower, "100-300", "0.080s", "-", magazineAttachment, "3.000s", "2.250s", "Rare", "115.10", "80.60", "69", "51.80", R.mipmap.groza, R.mipmap.groza, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.suppressor_ar_dmr_s12k));
        // M16A4 and G36C pass "Single - Burst" as a literal rather than fullAutoMode, so an edit
        // to that field does not reach them.
        array.add(new Weapon("M16A4", arCategory, "Single - Burst", ammo556, "The M16A4 is a 5.56mm assault rifle that fires only in single and burst modes, with no full auto. It takes a scope, muzzle, magazine and stock, and its high muzzle speed and low recoil make it a strong choice for medium and long range fights.", "49", "900m/s", "8000", "100-500", "0.075s", "0.075", magazineAttachment, "2.200s", "1.900s", rarityUncommon, "101", "70.70", "60.60", "45.40", R.mipmap.m16a4, R.mipmap.m16a4, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("M416", arCategory, fullAutoMode, ammo556, "The M416 is definitely the best AR that is freely available in the maps of PUBG. It uses a host of modifications, including scope, muzzle, grip, magazine, and stock. This gun has the highest fire rate among all the ARs in the game yet. Needless to say this is a favorite among all the players in the game. Without the attachments, it has slightly more recoil than the SCAR-L, but with all the attachments it is one of the most stable ARs in the game. It has a damage of 43, which is the same as the other 5.56mm ammo ARs.", "43", "880m/s", "3500", "100-500", "0.0857s", "-", magazineAttachment, "2.100s", "1.9005", rarityUncommon, "101", "70.70", "60.60", "-", R.mipmap.m416, R.mipmap.m416, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("SCAR-L", arCategory, fullAutoMode, ammo556, "SCAR-L is one of the other basic ARs found in PUBG on the Erangel and Miramar maps \u2013 substituted by QBZ95 on Sanhok. Both the guns are identical when it comes to stats, and it\u2019s only the look that differs. The QBZ95 is available on Sanhok because it is a Chinese gun, and PUBG wanted to match the theme of Sanhok.", "43", "870m/s", "9000", "100-500", "0.096s", "-", magazineAttachment, "2.200s", "1.900s", rarityUncommon, "101", "70.70", "60.60", "45.40", R.mipmap.scarl, R.mipmap.scarl, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("QBZ95", arCategory, fullAutoMode, ammo556, "QBZ-95-1 is the official rifle of the People\u2019s Liberation Army (PLA) and its various sub-branches, including the People\u2019s Liberation Army Navy Marine Corps. Unorthodox in appearance, the bullpup QBZ-95-1 also fires an unusual 5.8-millimeter cartridge. The result is a unique weapon symbolic of China\u2019s attempt to go its own way in the world of military small arms.", "43", "870m/s", "9000", "-", "-", "-", magazineAttachment, "-", "-", rarityCommon, "101", "70.70", "60.60", "45.40", R.mipmap.qbz, R.mipmap.qbz, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("Beryl M762", arCategory, fullAutoMode, ammo762, "This is one of the other AR that uses 7.62mm ammo with an auto mode that is freely available on the maps. Beryl M726 is a high attachment gun like the SCAR-L and can use a scope, muzzle, grip, and magazine for modification. In its stock format, it has higher recoil than the AKM, and less damage as well at 47 per bullet.", "47", "715m/s", "10000", "-", "0.086s", "8.086", magazineAttachment, "2.9s", "2.255", rarityUncommon, "110.40", "70.30", "66.20", "49.70", R.mipmap.m762, R.mipmap.m762, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("MK47 Mutant", arCategory, fullAutoMode, ammo762, "The Mk47 was publicly announced for a release in 2014.[2][3] In 2015, CMMG released its first production Mk47s to stores throughout the US.[4][5]According to CMMG Production Manager Tyson Bradshaw, he mentioned that CMMG made the rifle due to the need of \"consumers to have a reliable, U.S.", "49", "780m/s", "-", "-", "-", "-", magazineAttachment, "-", "-", rarityUncommon, "101", "70.70", "60.60", "45.40", R.mipmap.mk47, R.mipmap.mk47, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("G36C", arCategory, "Single - Burst", ammo556, "The G36 is a 5.56\u00d745mm assault rifle, designed in the early 1990s by Heckler & Koch in Germany as a replacement for the heavier 7.62mm G3 battle rifle.[4] It was accepted into service with the Bundeswehr in 1997, replacing the G3.[5] The G36 is gas-operated and feeds from a 30-round detachable box magazine or 100-round C-Mag drum magazine.[4]", "49", "870m/s", "-", "-", "-", "-", magazineAttachment, "-", "-", rarityUncommon, "101", "70.70", "60.60", "45.40", R.mipmap.g36c, R.mipmap.g36c, R.mipmap.x6scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        // The three-argument constructor makes a group entry from a title, a cover image and the
        // list just filled. This first group holds ten rifles.
        categories.add(new Weapon(arCategory, R.mipmap.m416, array));

        // A new list is needed because the previous one was handed to the group entry above.
        // Calling clear() and refilling would change that same list object.
        array = new ArrayList<>();
        array.add(new Weapon("AWM", sniperCategory, singleFireMode, ".300 Magnum", "The Accuracy International AWM (Arctic Warfare Magnum or AI-Arctic Warfare Magnum) is a bolt-action sniper rifle manufactured by Accuracy International designed for magnum rifle cartridges. The Accuracy International AWM is also unofficially known as the AWSM (Arctic Warfare Super Magnum).", "120", "945m/s", "40000", "100", "1.85", "-", magazineAttachment, "4.600s", "2.300s", "Rare", "300", "210", "180", "135", R.mipmap.awm, R.mipmap.awm, R.mipmap.x15_scope, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        array.add(new Weapon("KAR98K", sniperCategory, singleFireMode, ammo762, "The Karabiner 98 kurz (German: [ka\u0281a\u02c8bi\u02d0n\u0250 \u02cc\u0294axt\u0294\u028ant\u02c8n\u0254\u028fnts\u026a\u00e7 \u02c8k\u028a\u0250\u032fts]; \"carbine 98 short\", often abbreviated Kar98k or K98k and often incorrectly referred to as a \"K98\" (which was a Polish Carbine), is a bolt-action rifle chambered for the 7.92\u00d757mm Mauser cartridge that was adopted on 21 June 1935 as the standard service rifle by the German Wehrmacht.[1]", "75", "760m/s", "16000", "100-500", "1.900s", "-", "One by One + Stripper", "4.400s", "-", rarityUncommon, "187.50", "131.20", "112.50", "84.30", R.mipmap.kar98, R.mipmap.kar98, R.mipmap.x15_scope, R.mipmap.cheek_pad_dmr_sr, R.mipmap.commpensator));
        array.add(new Weapon("M24", sniperCategory, singleFireMode, ammo762, "The M24 Sniper Weapon System (SWS) is the military and police version of the Remington Model 700 rifle, M24 being the model name assigned by the United States Army after adoption as their standard sniper rifle in 1988. The M24 is referred to as a \"weapon system\" because it consists of not only a rifle, but also a detachable telescopic sight and other accessories.", "79", "790m/s", "20000", "100-100", "1.800s", "-", magazineAttachment, "4.20s", "1.80s", rarityUncommon, "197.50", "138.20", "180.80", "88.80", R.mipmap.m24, R.mipmap.m24, R.mipmap.x15_scope, R.mipmap.cheek_pad_dmr_sr, R.mipmap.commpensator));
        // VSS passes 0 as its third image id, while its other two trailing ids are drawables. The
        // adapter's handling of 0 is not part of this class.
        array.add(new Weapon("VSS", sniperCategory, singleFireMode, ammo9mm, "The VSS (Russian: \u0412\u0438\u043d\u0442\u043e\u0432\u043a\u0430 \u0421\u043d\u0430\u0439\u043f\u0435\u0440\u0441\u043a\u0430\u044f \u0421\u043f\u0435\u0446\u0438\u0430\u043b\u044c\u043d\u0430\u044f, romanized: Vintovka Snayperskaya Spetsialnaya, lit. 'Special Sniper Rifle', GRAU designation 6P29), also called the Vintorez (\"thread cutter\"/\"tap\"), is a suppressed sniper rifle that uses a heavy subsonic 9\u00d739mm SP5 cartridge and armor-piercing SP6 cartridge. It was developed in the late 1980s by TsNIITochMash and manufactured by the Tula Arsenal.", "41", "330m/s", "20000", "100-200", "0.086s", "-", magazineAttachment, "2.900s", "2.100s", rarityUncommon, "96.30", "67.40", "57.80", "43.30", R.mipmap.vss, R.mipmap.vss, 0    , R.mipmap.cheek_pad_dmr_sr, R.mipmap.extended_mag_smg));
        categories.add(new Weapon(sniperCategory, R.mipmap.awm, array));

        array = new ArrayList<>();
        array.add(new Weapon("Mini 14", "DMR", "Semi Auto", ammo556, "The Mini-14 is a lightweight semi-automatic rifle manufactured by Sturm, Ruger & Co. used by military personnel, law enforcement personnel, and civilians. A .223 caliber (5.56 mm) firearm, it is made in a number of variants, including the Ranch Rifle (a basic, civilian variant), the Mini-14 GB, and the Mini Thirty, which is chambered for 7.62\u00d739mm.", "46", "990m/s", "10000", "100-200", "0.13333s", "-", magazineAttachment, "3.600s", "2.700s", rarityUncommon, "108.10", "75.60", "64.80", "48.60", R.mipmap.mini14, R.mipmap.mini14, R.mipmap.x8_scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        array.add(new Weapon("MK 14", "DMR", "Semi Auto - Full Auto", ammo762, "The Mk 14 Enhanced Battle Rifle (EBR) is an American selective fire military designated marksman rifle chambered for the 7.62\u00d751mm NATO cartridge. It is a variant of the M14 battle rifle and was originally built for use with units of United States Special Operations Command, such as the United States Navy SEALs, Delta Force, and task specific ODA teams/units.[5]\"", "61", "853m/s", "20000", "100-800", "0.90s", "-", magazineAttachment, "3.683s", "2.783s", rarityUncommon, "143.30", "100.30", "86", "64.50", R.mipmap.mk14, R.mipmap.mk14, R.mipmap.x8_scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        array.add(new Weapon("SKS", "DMR", "Semi Auto", ammo762, "The SKS is a Soviet semi-automatic carbine chambered for the 7.62\u00d739mm round, designed in 1943 by Sergei Gavrilovich Simonov. Its complete designation, SKS-45, is an initialism for Samozaryadny Karabin sistemy Simonova, 1945 (Russian: \u0421\u0430\u043c\u043e\u0437\u0430\u0440\u044f\u0434\u043d\u044b\u0439 \u043a\u0430\u0440\u0430\u0431\u0438\u043d \u0441\u0438\u0441\u0442\u0435\u043c\u044b \u0421\u0438\u043c\u043e\u043d\u043e\u0432\u0430, 1945; Self-loading Carbine of (the) Simonov system, 1945).", "53", "800m/s", "20000", "100-300", "0.90s", "-", magazineAttachment, "4.550s", "3.100s", rarityUncommon, "124.50", "87.10", "74.70", "56", R.mipmap.sks, R.mipmap.sks, R.mipmap.x8_scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        array.add(new Weapon("SLR", "DMR", "Semi Auto", ammo762, "The L1A1 Self-Loading Rifle, also known as the SLR (Self-Loading Rifle), by the Canadian Army designation C1A1 (C1) or in the US as the \"inch pattern\" FAL.,[nb 1] is a British version of the Belgian FN FAL battle rifle (Fusil Automatique L\u00e9ger, \"Light Automatic Rifle\") produced by the Belgian armaments manufacturer Fabrique Nationale de Herstal [FN]).", "58", "840m/s", "20000", "100-500", "0.100s", "-", magazineAttachment, "3.683s", "2.783s", rarityUncommon, "136.30", "95.40", "81.70", "61.3", R.mipmap.slr, R.mipmap.slr, R.mipmap.x8_scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        array.add(new Weapon("QBU", "DMR", "Semi Auto", ammo556, "The QBU-88 rifle is a gas-operated semi-automatic rifle. It utilizes a short-stroke gas piston, located above the barrel, and three-lug rotating bolt.[4] The action is mounted in the compact steel receiver, and enclosed into a polymer bullpup-type housing. To increase accuracy, the action is mated to a 640 mm (25.1 in) long, hammer-forged match-grade barrel.", "48", "945m/s", "10000", "-", "-", "-", magazineAttachment, "-", "-", rarityUncommon, "112.30", "78.60", "67.30", "50.50", R.mipmap.qbu, R.mipmap.qbu, R.mipmap.x8_scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        // The DMR group has five entries and uses the Mini 14 image as its cover.
        categories.add(new Weapon("DMRs", R.mipmap.mini14, array));

        array = new ArrayList<>();
        // M249 and DP28 pass 0 for all three trailing image ids, as do S1897, S686, Sawed Off,
        // Flare Gun and every melee entry.
        array.add(new Weapon("M249", "LMG", "Full Auto", ammo556, "The M249 light machine gun (LMG), formerly designated the M249 Squad Automatic Weapon (SAW) and formally written as Light Machine Gun, 5.56 mm, M249, is the American adaptation of the Belgian FN Minimi, a light machine gun manufactured by the Belgian company FN Herstal (FN). ... The M249 is gas operated and air-cooled.", "45", "915m/s", "10000", "100-500", "0.075s", "-", magazineAttachment, "8.20s", "7.10s", "Rare", "103.40", "72.40", "62.0", "46.50", R.mipmap.m249, R.mipmap.m249, 0, 0, 0));
        array.add(new Weapon("DP28", "LMG", "Full Auto", ammo762, "The weapon system weighed in at approximately 20.11lbs. The DP was chambered to fire the Russian 7.62x54mmR cartridge, this from a 47-round pan magazine. ... The weapon was a gas-operated system achieving a rate-of-fire of 500 to 600 rounds per minute. Muzzle velocity was listed at 2,755 feet per second.", "51", "715m/s", "10000", "100-1000", "0.109", "-", magazineAttachment, "5.5s", "4.5s", rarityUncommon, "117.30", "82.10", "70.30", "52.70", R.mipmap.dp28, R.mipmap.dp28, 0, 0, 0));
        // The group title is written in lower case at its start, as it stands in the literal.
        categories.add(new Weapon("light Machine Guns", R.mipmap.m249, array));


        array = new ArrayList<>();
        array.add(new Weapon("Micro UZI", "SMG", "Semi auto - Full Auto", ammo9mm, "The Uzi (Hebrew: \u05e2\u05d5\u05d6\u05d9, officially cased as UZI) /\u02c8u\u02d0zi/ (About this soundlisten) is a family of Israeli open-bolt, blowback-operated submachine guns. Smaller variants are often considered to be machine pistols. The Uzi was one of the first weapons to use a telescoping bolt design which allows the magazine to be housed in the pistol grip for a shorter weapon.", "26", "350m/s", "5000", "100-200", "0.048s", "-", magazineAttachment, "3.100s", "2.500s", rarityCommon, "46.80", "32.70", "28.0", "21", R.mipmap.microuzi, R.mipmap.microuzi, R.mipmap.stock_for_micro_uzi, R.mipmap.extended_mag_smg, R.mipmap.commpensator));
        // The Tommy Gun call spans this line and the next two, with the description and stats on
        // the continuation lines. It is still one constructor call with the same argument order.
        array.add(new Weapon("Tommy Gun", "SMG", "Semi auto - Full Auto", "0.45ACP"
                , "The Thompson submachine gun is an American submachine gun invented by John T. Thompson in 1918 which became infamous during the Prohibition era, being a signature weapon of various crime syndicates in the United States. It was a common sight in the media of the time, being used by both law enforcement officers and criminals.[18]"
                , "40", "280m/s", "7000", "100-200", "0.086s", "-", magazineAttachment, "3.450s", "2.850s", rarityUncommon, "72", "50.40", "43.10", "32.40", R.mipmap.tommygun, R.mipmap.tommygun, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.extended_mag_smg, R.mipmap.verticalforegrip));
        array.add(new Weapon("UMP9", "SMG", "Semi auto - Full Auto", "0.45ACP", "The Heckler & Koch UMP (Universale Maschinenpistole, German for \"Universal Submachine Gun\") is a submachine gun developed and manufactured by Heckler & Koch. The UMP has been adopted by various agencies such as the U.S. Customs and Border Protection.[3] Heckler & Koch developed the UMP as a lighter and cheaper successor to the MP5, though both remain in production.", "39", "400m/s", "7000", "100-300", "0.092s", "0.085", magazineAttachment, "3.100s", "2.550s", rarityCommon, "70.20", "49.10", "42.10", "31.50", R.mipmap.ump9, R.mipmap.ump9, R.mipmap.x4scope, R.mipmap.extended_mag_smg, R.mipmap.halfgrip));
        array.add(new Weapon("Vector", "SMG", "Semi auto - Full Auto", "0.45ACP", "The Vector series is a family of submachine guns developed by KRISS USA, formerly Transformational Defense Industries (TDI). They utilize an asymmetrical recoil mechanism and in-line design to reduce recoil and muzzle climb. The weapon's patented action was originally designed by French engineer Renaud Kerbrat.", "34", "300m/s", "7000", "50-50", "0.055s", "0.0545", magazineAttachment, "2.200s", "2.100s", rarityUncommon, "61.20", "42.80", "36.70", "27.50", R.mipmap.vector, R.mipmap.vector, R.mipmap.x2_aim_point_scope, R.mipmap.extended_mag_smg, R.mipmap.halfgrip));
        // The SMG group has four entries and uses the UMP9 image as its cover.
        categories.add(new Weapon("Sub Machine Guns", R.mipmap.ump9, array));

        array = new ArrayList<>();
        // Shotgun stat strings carry a "*9" suffix and spacing that differs between entries. Every
        // stat here is plain text and nothing in this class parses or computes it.
        array.add(new Weapon("S1897", "Shotgun", "Semi auto", "12 Gauge", "The S1897 is a shotgun type weapon in BATTLEGROUNDS. The Winchester Model 1897 \"Trench Gun\" (simply called the S1897 in-game) was designed by John Moses Browning. More than a million have been produced during its service era, used in conflicts from the Philippine-American War all the way through to the Gulf War.", "24", "360m/s", "5000", "25-25", "0.750s", "-", "One by One", "0.635s", "0.715s", rarityCommon, "34.10 *9", "23.90*9", "25.50*9", "15.30*9", R.mipmap.s1897, R.mipmap.s1897, 0, 0, 0));
        array.add(new Weapon("S12K", "Shotgun", "Semi auto", "12 Gauge", "The S12K is a devastating weapon at close range while its semi-automatic action makes killing multiple enemies easier than with its pump-action or double-barrel counterparts. The weapon also has an advantage over other shotguns in its reloading time due to being magazine-fed.", "22", "305m/s", "5000", "25-25", "0.250s", "-", magazineAttachment, "3.000s", "2.400s", rarityCommon, "20.90 *9", "14.60*9", "12.50*9", "9.40*9", R.mipmap.s12k, R.mipmap.s12k, R.mipmap.x6scope, R.mipmap.commpensator, R.mipmap.extended_mag_smg));
        array.add(new Weapon("S686", "Shotgun", "Semi auto", "12 Gauge", "The S686 is a shotgun type weapon in BATTLEGROUNDS. The S686 is a sporting variant of the Beretta 686 \"Silver Pigeon\", a competition-grade over-under style double-barreled shotgun commonly used among American clay pigeon shooters.", "24", "370m/s", "5000", "Fixed(50m)", "0.200s", "-", magazineAttachment, "3.000s", "3.000s", rarityCommon, "34.70 *9", "3.30*9", "20.80*9", "15.60*9", R.mipmap.s686, R.mipmap.s686, 0, 0, 0));
        // Sawed Off passes "-" for almost every stat, which the string-typed parameters allow.
        array.add(new Weapon("Sawed Off", "Shotgun", "Semi auto", "12 Gauge", "Compared to a standard shotgun, the sawn-off shotgun has a shorter effective range, due to a lower muzzle velocity; however, its reduced length makes it easier to maneuver and conceal. ... The term is often applied to illegal weapons that are created by cutting off the barrel of a standard shotgun.", "20", "-", "-", "-", "-", "-", "One by One", "-", "-", rarityUncommon, "29.80 *9", "20.90*9", "17.90*9", "13.40*9", R.mipmap.sawedoff, R.mipmap.sawedoff, 0, 0, 0));
        categories.add(new Weapon("Shot Guns", R.mipmap.s12k, array));

        array = new ArrayList<>();
        // Flare Gun passes empty strings for fire mode and ammo, and "-" for most stats, while its
        // reload values are bare numbers without a unit.
        array.add(new Weapon("Flare Gun", "Pistol", "", "", "A flare gun, also known as a Very pistol or signal pistol, is a large-bore handgun that discharges flares. The flare gun is used to create illumination for improved vision or as a distress signal. A flare gun can be used as a deadly weapon; however, that is not its intended function.", "-", "-", "-", "-", "-", "-", "One by One", "3.5", "3.5", "Rare", "-", "-", "-", "-", R.mipmap.flaregun, R.mipmap.flaregun, 0, 0, 0));
        array.add(new Weapon("VZ.61 Skorpion", "Machine Pistol", "Single - Auto", ammo9mm, "The \u0160korpion vz. 61 is a Czechoslovak machine pistol developed in 1959 by Miroslav Ryb\u00e1\u0159 (1924\u20131970) and produced under the official designation Samopal vzor 61 (\"submachine gun model 1961\") by the \u010cesk\u00e1 zbrojovka arms factory in Uhersk\u00fd Brod from 1961 to 1979.", "22", "350m/s", "5000", "100-100", "0.070588s", "-", magazineAttachment, "3.100s", "2.500s", rarityUncommon, "44", "30.80", "26.40", "19.80", R.mipmap.skorpion, R.mipmap.skorpion, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.angled_fore_grip_ar_smg_dmr, R.mipmap.extended_mag_smg));
        array.add(new Weapon("P18c", "Machine Pistol", "Semi Auto - Full Auto", ammo9mm, "The P18C is a automatic secondary and because of this it's the lowest damaging pistol in the game. Despite this, it actually boasts the highest damage per second of all the pistols, even rivaling submachine guns in terms of utility. ... An Austrian pistol with a full-auto mode and chambered for a 9mm round.", "23", "370m/s", "7000", "50-50", "0.06s", "-", magazineAttachment, "2.00s", "1.700s", rarityUncommon, "44.90", "31.40", "26.90", "20.20", R.mipmap.p18c, R.mipmap.p18c, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        array.add(new Weapon("P92", "Pistol", "Single - Auto", ammo9mm, "The Beretta 92 (also Beretta 96 and Beretta 98) is a series of semi-automatic pistols designed and manufactured by Beretta of Italy. The model 92 was designed in 1972 and production of many variants in different calibers continues today.", "35", "380m/s", "7000", "50-50", "0.090s", "-", magazineAttachment, "2.00s", "1.700s", rarityUncommon, "69.10", "48.40", "41.40", "31.10", R.mipmap.p92, R.mipmap.p92, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        array.add(new Weapon("P1911", "Pistol", "Single - Auto", "0.45ACP", "The M1911, also known as the Colt Government or \"Government\", is a single-action, semi-automatic, magazine-fed, recoil-operated pistol chambered for the .45 ACP cartridge.[7] It served as the standard-issue sidearm for the United States Armed Forces from 1911 to 1986. It was widely used in World War I, World War II, the Korean War, and the Vietnam War. ", "41", "250m/s", "6000", "50-50", "0.110s", "-", magazineAttachment, "2.00s", "1.800s", rarityCommon, "81.20", "56.80", "48.70", "36.50", R.mipmap.p1911, R.mipmap.p1911, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        array.add(new Weapon("R1895", "Pistol", "Single - Auto", ammo762, "The R1895 is a pistol type weapon in BATTLEGROUNDS. The Nagant M1895 (simply called the R1895 in-game) is a seven-shot revolver originally issued to members and combatants of the Russian Empire.", "55", "330m/s", "8000", "50-50", "0.400s", "-", "One by One", "6.250s", "-", rarityCommon, "109.60", "76.70", "65.70", "49.30", R.mipmap.r1895, R.mipmap.r1895, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        array.add(new Weapon("R45", "Pistol", "Single - Auto", "0.45ACP", "R45. An Italian-made modern 6 shot revolver chambered for .45 cal. The R45 a pistol type weapon exclusive to Miramar, replacing the R1895 on that map in BATTLEGROUNDS. The Rhino 60DS (simply called the R45 in-game) is a sturdy, innovative 6-shooter from Italy, firing powerful .45 caliber cartridges.", "55", "330m/s", "8000", "50-50", "0.25s", "-", "One by One", "3.200s", "3.200s", rarityUncommon, "109.60", "76.70", "65.70", "49.30", R.mipmap.r45, R.mipmap.r45, R.mipmap.suppressor_ar_dmr_s12k, R.mipmap.red_dot_sight, R.mipmap.extended_mag_smg));
        // The pistol group holds seven entries and uses the Skorpion image as its cover, not a
        // pistol's image.
        categories.add(new Weapon("Pistols", R.mipmap.skorpion, array));

        array = new ArrayList<>();
        // Punch and Jumping Punch pass empty category, fire mode and ammo strings and "-" as their
        // description. Only the damage value is filled.
        array.add(new Weapon("Punch", "", "", "", "-", "18", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "-", "-", "-", "-", R.mipmap.punch, R.mipmap.punch, 0, 0, 0));
        array.add(new Weapon("Jumping Punch", "", "", "", "-", "38", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "-", "-", "-", "-", R.mipmap.jumpingpunch, R.mipmap.jumpingpunch, 0, 0, 0));
        array.add(new Weapon("Crowbar", "Melee", "", "", "A crowbar, also called a wrecking bar, pry bar or prybar, pinch-bar, or occasionally a prise bar or prisebar, colloquially, in Britain and Australia sometimes called a jimmy (also called jimmy bar or jemmy), gooseneck, or pig foot, is a tool consisting of a metal bar with a single curved end and flattened points, often.", "-", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "90", "62.90", "54", "40.50", R.mipmap.crowbar, R.mipmap.crowbar, 0, 0, 0));
        array.add(new Weapon("Machete", "Melee", "", "", "Spanish pronunciation is a broad blade used either as an implement like an axe, or in combat like a short sword. The blade is typically 32.5 to 45 centimetres (12.8 to 17.7 in) long and usually under 3 millimetres (0.12 in) thick. In the Spanish language, the word is a diminutive form of the word macho, which was used to refer to sledgehammers.", "-", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "150", "105", "90", "67.50", R.mipmap.machete, R.mipmap.machete, 0, 0, 0));
        array.add(new Weapon("Sickle", "Melee", "", "", "A sickle is a curved cutting tool used in agriculture for harvesting grain crops. It is a hand tool and was used before machines for harvesting. ... The inside part of the curve is sharp, so the user can swing the blade against the crop's base, catching it in the curve and slicing it.", "-", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "150", "105", "90", "67.50", R.mipmap.sickle, R.mipmap.sickle, 0, 0, 0));
        array.add(new Weapon("Pan", "Melee", "", "", "The pan used to do over 100 damage back in the Pre-Alpha - Alpha. Meaning if a player had all level 3 armor, they would have been instantly killed upon being hit by the pan. This was later on changed back in November 2016 from the Alpha 2 (3rd weekend)[1] and Bluehole reduced the Frying Pan's damage by 40%, and the community was upset by it.", "-", "-", "-", "-", "-", "-", "One by One", "-", "-", "-", "200", "140", "120", "90", R.mipmap.pan, R.mipmap.pan, 0, 0, 0));
        // The melee group is titled "Pan" after its last entry. It is the eighth and final group
        // added.
        categories.add(new Weapon("Pan", R.mipmap.pan, array));

        // The adapter is created only after all eight groups are in categories, and it receives
        // this same list.
        guideAdapter = new WeaponsListAdapter(this, categories);
        guideRecycler.setAdapter(guideAdapter);

        // The back icon routes to onBackPressed, so it acts the same as the system back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Looked up before the branch so the disabled path can hide it.
        fbContainer = findViewById(R.id.fb);
        // The flag is read once, here. Changing AdConfig.adsEnabled later does not affect an
        // activity that is already open.
        if (AdConfig.adsEnabled) {
            loadFacebookAd();
        }else{
            // With ads off, all three ad regions are hidden, so the grid is the only content.
            raltLayout.setVisibility(View.GONE);
            fbContainer.setVisibility(View.GONE);
            backgroundLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the Google native ad view's child views and shows the empty placeholder until an ad loads.
     */
    private void bindAdViews() {
        // The Google views are looked up only when the Facebook ad fails, which is why these
        // fields start out null.
        googleAdView = findViewById(R.id.ad_view);
        emptyAdsView = findViewById(R.id.ivEmptyAdsView);
        // The ad view stays hidden behind the empty placeholder until onUnifiedNativeAdLoaded
        // swaps them. A failed load leaves the placeholder showing.
        googleAdView.setVisibility(View.GONE);
        emptyAdsView.setVisibility(View.VISIBLE);

        MediaView mediaView = googleAdView.findViewById(R.id.ad_media);
        // The SDK adds its own children to the MediaView. This listener catches each ImageView
        // child as it is added.
        mediaView.setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        if (child instanceof ImageView) {
                            ImageView imageView = (ImageView) child;
                            // Makes the ImageView size its bounds to the drawable's aspect ratio,
                            // so the ad image is not stretched inside the media area.
                            imageView.setAdjustViewBounds(true);

                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                    }
                });

        // Registering each asset view with the ad view lets bindNativeAd fetch it back through the
        // getters, and lets the SDK know which views show which asset.
        googleAdView.setMediaView(mediaView);
        googleAdView.setHeadlineView(googleAdView.findViewById(R.id.ad_headline));
        googleAdView.setBodyView(googleAdView.findViewById(R.id.ad_body));
        googleAdView.setCallToActionView(googleAdView.findViewById(R.id.ad_call_to_action));
        googleAdView.setIconView(googleAdView.findViewById(R.id.ad_icon));
    }

    /**
     * Public fields filled by bindAdViews and read by the Google load callback and bindNativeAd.
     * They are null until loadAds runs.
     */
    public UnifiedNativeAdView googleAdView;
    public LinearLayout emptyAdsView;
    /**
     * Assigned in requestNativeAd and read in its failure callback.
     */
    public AdLoader adLoader;

    /**
     * Binding must come first, because the load callback calls setVisibility on googleAdView and
     * emptyAdsView right away.
     */
    private void loadAds() {
        bindAdViews();
        requestNativeAd();
    }

    private void requestNativeAd() {
        // The ad unit id comes from a string resource, so it can be changed without touching this
        // code.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.ad_unit_id_native));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Shows the real ad view and hides the placeholder before filling the
                        // text, so the ad view is visible as it is filled in.
                        googleAdView.setVisibility(View.VISIBLE);
                        emptyAdsView.setVisibility(View.GONE);
                        bindNativeAd(unifiedNativeAd);
                    }
                });

        builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // On failure only a log line is written. Visibility is not changed here,
                        // so emptyAdsView stays visible.
                        Log.e("VideoPreviewActivity", "The previous native ad failed to load. Attempting to load another.");
                        adLoader.isLoading();
                    }
                });

        adLoader = builder.build();
        // Requests exactly one ad, so onUnifiedNativeAdLoaded is expected to run at most once per
        // request.
        adLoader.loadAds(new AdRequest.Builder().build(), 1);
    }

    /**
     * Casts each registered view to TextView or ImageView, so the layout's ad_headline, ad_body,
     * ad_call_to_action and ad_icon views must be of those types, or the cast throws
     * ClassCastException.
     */
    private void bindNativeAd(UnifiedNativeAd nativeAd) {
        ((TextView) googleAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) googleAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) googleAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();
        // An ad without an icon hides the icon view. When an icon arrives, the view is set visible
        // again, which matters if it was hidden earlier.
        if (icon == null) {
            googleAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) googleAdView.getIconView()).setImageDrawable(icon.getDrawable());
            googleAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after the asset views are filled, this attaches the ad object to the view so the
        // SDK can track it.
        googleAdView.setNativeAd(nativeAd);
    }

    // Inflates the Facebook native ad into its container
    private void inflateFacebookAd(NativeAd ad) {


        // Unregister last ad
        ad.unregisterView();


        // Looked up on each call, and each call appends one more inflated layout to the container.
        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(Outer_WeaponsActivity.this);
        // Passing false for attachToRoot inflates with the container's layout parameters without
        // attaching. The explicit addView on the next line does the attaching.
        customAdLayout = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(customAdLayout);

        // Looked up after customAdLayout has been added, so an id that lives inside that inflated
        // layout can be found from the activity's view tree.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Outer_WeaponsActivity.this, ad, nativeAdContainer);
        // Clearing first keeps exactly one AdOptionsView in the container if this method runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = customAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = customAdLayout.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = customAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = customAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = customAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = customAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = customAdLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE instead of GONE keeps the button's space in the layout when the ad has no call
        // to action. The text is still set either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable, so taps on the
        // body or social text are not registered as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Links the ad to the inflated layout with its media and icon views. This must follow the
        // unregisterView call at the top so the ad is bound to the new layout.
        ad.registerViewForInteraction(
                customAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Log tag shared by every Facebook listener callback below.
     */
    String logTag = "Tag";

    /**
     * Starts the Facebook-first path. The listener decides whether this ad is shown or whether the
     * Google fallback is loaded.
     */
    private void loadFacebookAd() {
        // Instantiate a NativeAd object.
        facebookAd = new NativeAd(Outer_WeaponsActivity.this, getResources().getString(R.string.Facebook_Native_placement));
        // Every outcome arrives through this one listener. Only onError and onAdLoaded change the
        // UI; the other callbacks only log.
        facebookAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load; fall back to the Google native ad
                backgroundLayout.setVisibility(View.GONE);
                // On failure the background is hidden and raltLayout is shown before loadAds runs,
                // so the Google ad and its placeholder appear in a visible region.
                raltLayout.setVisibility(View.VISIBLE);
                // The Google fallback runs only from this failure path, never alongside a Facebook
                // ad that loaded.
                loadAds();
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                backgroundLayout.setVisibility(View.GONE);
                // backgroundLayout is hidden before the identity check, so it is hidden even when
                // the ad is then ignored.
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // Only show the ad if it is the one currently requested
                if (facebookAd == null || facebookAd != ad) {
                    // Nothing is inflated unless the callback's ad is the same object held in
                    // facebookAd, so a stale or unrelated ad is never shown.
                    return;
                }
                // Inflate Native Ad into Container
                inflateFacebookAd(facebookAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(logTag, "Native ad impression logged!");
            }
        });

        // Request an ad
        facebookAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Destroys the Facebook ad before the superclass teardown. The null check covers the
        // ads-disabled path, where loadFacebookAd never ran.
        if (facebookAd != null) facebookAd.destroy();
        super.onDestroy();
    }
}
