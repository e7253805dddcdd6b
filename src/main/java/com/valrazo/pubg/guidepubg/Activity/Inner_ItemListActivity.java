package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.adapters.ItemsAdapter;
import com.valrazo.pubg.guidepubg.models.GuideItem;

import java.util.ArrayList;

/**
 * The items of one category, from the "Guns" extra, as a two-column grid.
 */
public class Inner_ItemListActivity extends AppCompatActivity {
    RecyclerView itemsRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inner_list_activity);
        itemsRecycler = findViewById(R.id.rvGuide);
        itemsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        itemsRecycler.setAdapter(new ItemsAdapter(this, (ArrayList<GuideItem>) getIntent().getSerializableExtra("Guns")));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
