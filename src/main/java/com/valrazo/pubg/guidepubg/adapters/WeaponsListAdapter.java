/*
 * Binds Weapon group entries to rows of the weapons_row layout, using the name and imageRes set by
 * Weapon's three-argument constructor. Each adapter callback reads the shared items list by
 * position, and a null list counts as zero rows. The tap handler logs the captured position under
 * the "vvv" tag before launching, and the weapons list goes under the "Guns" extra key, the same
 * key ItemListAdapter uses for GuideItem sub-lists.
 */
package com.valrazo.pubg.guidepubg.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.Activity.Inner_WeaponsList;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.Weapon;

import java.util.ArrayList;

/**
 * Lists weapon groups. Tapping one opens Inner_WeaponsList with that group's weapons.
 */
public class WeaponsListAdapter extends RecyclerView.Adapter<WeaponsListAdapter.WeaponsListViewHolder> {
    public Activity activity;
    public ArrayList<Weapon> items;

    public WeaponsListAdapter(Activity activity, ArrayList<Weapon> items) {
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
    public void onBindViewHolder(WeaponsListViewHolder weaponsListViewHolder, final int i) {
        // Read once per bind to fill the row; the tap handler reads the list again by the same
        // captured position.
        Weapon weapon = this.items.get(i);
        weaponsListViewHolder.title.setText(weapon.getName());
        weaponsListViewHolder.image.setImageResource(weapon.getImageRes());
        weaponsListViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs at info level, for example "position-------3" for the fourth row.
                Log.i("vvv", "position-------" + i);
                // getWeapons returns the group's stored list, which goes into the intent as a
                // Serializable ArrayList, so each nested Weapon is serialized with it.
                WeaponsListAdapter.this.activity.startActivity(new Intent(WeaponsListAdapter.this.activity, Inner_WeaponsList.class).putExtra("Guns", WeaponsListAdapter.this.items.get(i).getWeapons()));
            }
        });
    }

    @Override
    public WeaponsListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new WeaponsListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weapons_row, null));
    }

    public class WeaponsListViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView image;
        protected TextView title;

        public WeaponsListViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvGuide);
            this.cardView = view.findViewById(R.id.cvMain);
            this.image = view.findViewById(R.id.ivGuns);
        }
    }
}
