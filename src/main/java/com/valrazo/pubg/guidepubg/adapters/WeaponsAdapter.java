/*
 * Shows detail Weapon entries in a RecyclerView with the weapons_row layout, each row showing the
 * weapon's title and weaponImageRes. getItemCount, onCreateViewHolder and onBindViewHolder share
 * the items list, read by position, and a null list counts as zero rows. A tap stores the position
 * in selectedPosition and starts Inner_Weapons_Activity with the Weapon under "details" and its
 * title under "title", the same keys ItemsAdapter uses for GuideItem.
 */
package com.valrazo.pubg.guidepubg.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.Activity.Inner_Weapons_Activity;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.Weapon;

import java.util.ArrayList;

public class WeaponsAdapter extends RecyclerView.Adapter<WeaponsAdapter.WeaponViewHolder> {
    public Activity activity;
    public ArrayList<Weapon> items;
    /**
     * Written by each tap just before the intent is built from it; 0 until the first tap.
     */
    int selectedPosition = 0;

    public WeaponsAdapter(Activity activity, ArrayList<Weapon> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(WeaponViewHolder weaponViewHolder, final int i) {
        // title and weaponImageRes are filled only by Weapon's 24-argument detail constructor; a
        // group-shaped Weapon would bind a null title and image resource 0.
        Weapon weapon = this.items.get(i);
        weaponViewHolder.title.setText(weapon.getTitle());
        weaponViewHolder.image.setImageResource(weapon.getWeaponImageRes());
        weaponViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: tapping the first row sets selectedPosition to 0, so both extras come
                // from items.get(0).
                WeaponsAdapter.this.selectedPosition = i;
                // The whole Weapon is serialized into the intent, including its weapons list,
                // so every nested Weapon must stay serializable.
                WeaponsAdapter.this.activity.startActivity(new Intent(WeaponsAdapter.this.activity, Inner_Weapons_Activity.class).putExtra("details", WeaponsAdapter.this.items.get(WeaponsAdapter.this.selectedPosition)).putExtra("title", WeaponsAdapter.this.items.get(WeaponsAdapter.this.selectedPosition).getTitle()));
            }
        });
    }

    @Override
    public WeaponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WeaponViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weapons_row, null));
    }

    public class WeaponViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView image;
        protected TextView title;

        public WeaponViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvGuide);
            this.cardView = view.findViewById(R.id.cvMain);
            this.image = view.findViewById(R.id.ivGuns);
        }
    }
}
