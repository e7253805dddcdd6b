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
    RecyclerView weaponsRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inner_list_activity);
        weaponsRecycler = findViewById(R.id.rvGuide);
        weaponsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        weaponsRecycler.setAdapter(new WeaponsAdapter(this, (ArrayList<Weapon>) getIntent().getSerializableExtra("Guns")));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
