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
        // The labels say what Outer_WeaponsActivity's entries put in each field, which the
        // fields' names do not always tell.
        showDetails(this, weapon.getWeight(), new String[][]{
                {"Type", weapon.getSubtitle()},
                {"Fire mode", weapon.getCategory()},
                {"Ammo", weapon.getDamage()},
                {"Damage", weapon.getFireRate()},
                {"Bullet speed", weapon.range},
                {"Impact power", weapon.getRange()},
                {"Range", weapon.getDescription()},
                {"Time between shots", weapon.getVideo()},
                {"Burst delay", weapon.getImage()},
                {"Reload method", weapon.getRecoil2()},
                {"Full reload", weapon.getSlot()},
                {"Tactical reload", weapon.getMagazine()},
                {"Rarity", weapon.getStats2()},
                {"Head damage, no helmet", weapon.getReload()},
                {"Head damage, helmet lv.1", weapon.getSpeed()},
                {"Head damage, helmet lv.2", weapon.getAccuracy()},
                {"Head damage, helmet lv.3", weapon.getRating()},
                {"About", weapon.getAmmo()},
        });
        // 0 marks an empty attachment slot; resource 0 leaves the image empty.
        ((ImageView) findViewById(R.id.ivAttachment1)).setImageResource(weapon.getPenetration());
        ((ImageView) findViewById(R.id.ivAttachment2)).setImageResource(weapon.getAmmoCapacity());
        ((ImageView) findViewById(R.id.ivAttachment3)).setImageResource(weapon.rank);
    }

    /**
     * Shows the "title" extra, the image and each field that is filled, under its label, with a
     * back arrow; Inner_Items_Activity uses it too.
     */
    static void showDetails(final AppCompatActivity activity, int imageRes, String[][] fields) {
        activity.setContentView(R.layout.details_activity);
        ((TextView) activity.findViewById(R.id.tvTitle)).setText(activity.getIntent().getStringExtra("title"));
        ((ImageView) activity.findViewById(R.id.ivImage)).setImageResource(imageRes);
        StringBuilder text = new StringBuilder();
        for (String[] field : fields) {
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
