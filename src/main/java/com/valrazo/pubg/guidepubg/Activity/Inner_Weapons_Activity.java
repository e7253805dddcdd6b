/*
 * Reads a Weapon from the "details" extra and turns its values into label-value rows. The rows and
 * the main image go to showDetails, then the three attachment images are set. showDetails also
 * serves Inner_Items_Activity and calls setContentView, so the attachment views can only be looked
 * up after it returns.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.Weapon;

/**
 * One weapon, from the "details" extra, under its "title": its image, its three attachment images
 * and every text field its entry fills.
 */
public class Inner_Weapons_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Weapon weapon = (Weapon) getIntent().getSerializableExtra("details");
        // This array fixes the order of the text. Rows whose value is empty are dropped by
        // showDetails.
        showDetails(this, weapon.getWeaponImageRes(), new String[][]{
                {"Type", weapon.getType()},
                {"Fire mode", weapon.getFireMode()},
                {"Ammo", weapon.getAmmoType()},
                {"Damage", weapon.getDamage()},
                {"Bullet speed", weapon.bulletSpeed},
                {"Impact power", weapon.getImpactPower()},
                {"Range", weapon.getRange()},
                {"Time between shots", weapon.getTimeBetweenShots()},
                {"Burst delay", weapon.getBurstDelay()},
                {"Reload method", weapon.getReloadMethod()},
                {"Full reload", weapon.getFullReload()},
                {"Tactical reload", weapon.getTacticalReload()},
                {"Rarity", weapon.getRarity()},
                {"Head damage, no helmet", weapon.getHeadDamage()},
                {"Head damage, helmet lv.1", weapon.getHeadDamageHelmet1()},
                {"Head damage, helmet lv.2", weapon.getHeadDamageHelmet2()},
                {"Head damage, helmet lv.3", weapon.getHeadDamageHelmet3()},
                {"About", weapon.getDescription()},
        });
        // 0 marks an empty attachment slot; resource 0 leaves the image empty.
        ((ImageView) findViewById(R.id.ivAttachment1)).setImageResource(weapon.getAttachment1Res());
        ((ImageView) findViewById(R.id.ivAttachment2)).setImageResource(weapon.getAttachment2Res());
        ((ImageView) findViewById(R.id.ivAttachment3)).setImageResource(weapon.attachment3Res);
    }

    /**
     * Shows the "title" extra, the image and each field that is filled, under its label, with a
     * back arrow; Inner_Items_Activity uses it too.
     */
    static void showDetails(final AppCompatActivity activity, int imageRes, String[][] fields) {
        // setContentView has to come first, or the findViewById calls below find nothing.
        activity.setContentView(R.layout.details_activity);
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(activity.getIntent().getStringExtra("title"));
        ((ImageView) activity.findViewById(R.id.ivImage)).setImageResource(imageRes);
        StringBuilder text = new StringBuilder();
        for (String[] field : fields) {
            // Every value must be non-null, since isEmpty is called on it. An empty value leaves
            // out its label too. For example, {"Damage", "49"} adds "Damage: 49" and a blank line.
            // When the rows before it are empty, as CatalogueTest checks for Punch, the text
            // starts with "Damage: 18".
            if (!field[1].isEmpty()) text.append(field[0]).append(": ").append(field[1]).append("\n\n");
        }
        ((TextView) activity.findViewById(R.id.tvDetails)).setText(text.toString().trim());
        activity.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }
}
