/*
 * Shows detail GuideItem entries in a RecyclerView with the weapons_row layout, each row showing
 * the entry's title and imageRes. getItemCount, onCreateViewHolder and onBindViewHolder all work
 * from the shared items list by position. A tap records the row position in selectedPosition, then
 * starts Inner_Items_Activity with the whole GuideItem under "details" and its title under
 * "title".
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

import com.valrazo.pubg.guidepubg.Activity.Inner_Items_Activity;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.GuideItem;

import java.util.ArrayList;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemViewHolder> {
    /**
     * Written by the tap handler just before it is read to build the intent; it stays 0 until the
     * first tap.
     */
    int selectedPosition = 0;
    public Activity activity;
    public ArrayList<GuideItem> items;

    public ItemsAdapter(Activity activity, ArrayList<GuideItem> items) {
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
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int i) {
        // Reads title and imageRes, the fields filled by GuideItem's eight-argument constructor,
        // not the name and icon used for group rows.
        itemViewHolder.title.setText(this.items.get(i).getTitle());
        itemViewHolder.image.setImageResource(this.items.get(i).getImageRes());
        itemViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a tap on the third row sets selectedPosition to 2, so both extras come
                // from items.get(2).
                ItemsAdapter.this.selectedPosition = i;
                // The GuideItem is put as a Serializable extra, so its subItems list is serialized
                // along with it.
                ItemsAdapter.this.activity.startActivity(new Intent(ItemsAdapter.this.activity, Inner_Items_Activity.class).putExtra("details", ItemsAdapter.this.items.get(ItemsAdapter.this.selectedPosition)).putExtra("title", ItemsAdapter.this.items.get(ItemsAdapter.this.selectedPosition).getTitle()));
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.weapons_row, null));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView image;
        protected TextView title;

        public ItemViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.tvGuide);
            this.cardView = view.findViewById(R.id.cvMain);
            this.image = view.findViewById(R.id.ivGuns);
        }
    }
}
