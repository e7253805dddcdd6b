/*
 * Casts the "Guns" extra to a list of GuideItem and wraps it in ItemsAdapter.
 * Inner_WeaponsList.showGrid then builds the same grid screen that the weapon lists use.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valrazo.pubg.guidepubg.adapters.ItemsAdapter;
import com.valrazo.pubg.guidepubg.models.GuideItem;

import java.util.ArrayList;

/**
 * The items of one category, from the "Guns" extra, as a two-column grid.
 */
public class Inner_ItemListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Inner_WeaponsList.showGrid(this, new ItemsAdapter(this, (ArrayList<GuideItem>) getIntent().getSerializableExtra("Guns")));
    }
}
