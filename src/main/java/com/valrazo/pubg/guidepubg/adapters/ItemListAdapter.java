/*
 * Shows a list of GuideItem groups in a RecyclerView, each row built from the weapons_row layout
 * and showing the group's name and icon. The adapter callbacks all read the shared items list by
 * position: getItemCount sizes it, onCreateViewHolder inflates a row, and onBindViewHolder fills
 * that row and attaches a tap handler. A tap starts Inner_ItemListActivity and passes the tapped
 * group's subItems list under the "Guns" extra key.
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

import com.valrazo.pubg.guidepubg.Activity.Inner_ItemListActivity;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.GuideItem;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemListViewHolder> {
    public Activity activity;
    public ArrayList<GuideItem> items;

    public ItemListAdapter(Activity activity, ArrayList<GuideItem> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ItemListViewHolder itemListViewHolder, final int i) {
        // Uses name and iconRes, the fields set by GuideItem's three-argument group constructor.
        itemListViewHolder.title.setText(this.items.get(i).getName());
        itemListViewHolder.image.setImageResource(this.items.get(i).getIconRes());
        itemListViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subItems list goes in as a Serializable extra, so each nested GuideItem is
                // serialized with it; i is the position captured when the row was bound.
                ItemListAdapter.this.activity.startActivity(new Intent(ItemListAdapter.this.activity, Inner_ItemListActivity.class).putExtra("Guns", ItemListAdapter.this.items.get(i).getSubItems()));
            }
        });
    }

    @Override
    public ItemListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weapons_row, null));
    }

    public class ItemListViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView image;
        protected TextView title;

        public ItemListViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvGuide);
            this.cardView = view.findViewById(R.id.cvMain);
            this.image = view.findViewById(R.id.ivGuns);
        }
    }
}
