/*
 * Casts the "Guns" extra to a list of Weapon, wraps it in WeaponsAdapter, and shows it through
 * showGrid. Both list screens share that static helper.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.adapters.WeaponsAdapter;
import com.valrazo.pubg.guidepubg.models.Weapon;

import java.util.ArrayList;

/**
 * The weapons of one category, from the "Guns" extra, as a two-column grid.
 */
public class Inner_WeaponsList extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showGrid(this, new WeaponsAdapter(this, (ArrayList<Weapon>) getIntent().getSerializableExtra("Guns")));
    }

    /**
     * Shows the adapter's cells as a two-column grid under a back arrow; Inner_ItemListActivity
     * uses it too.
     */
    static void showGrid(final AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        // The content view has to be set before the lookups below. The layout must hold rvGuide
        // and ivBack.
        activity.setContentView(R.layout.inner_list_activity);
        RecyclerView grid = activity.findViewById(R.id.rvGuide);
        // A span count of 2 puts two cells in each row. For example, 10 weapons fill 5 rows.
        grid.setLayoutManager(new GridLayoutManager(activity, 2));
        grid.setAdapter(adapter);
        activity.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the activity's own onBackPressed, so the arrow and the system back button
                // act the same.
                activity.onBackPressed();
            }
        });
    }
}
