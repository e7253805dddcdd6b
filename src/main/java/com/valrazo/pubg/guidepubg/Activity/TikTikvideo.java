/*
 * Shows a two-column grid of the videos in VideoManager.hotVideos and opens the player for a
 * tapped cell. onCreate loads the stored favourites, binds VideosAdapter straight to the shared
 * hotVideos list and asks VideoManager for a page; each answer only calls notifyDataSetChanged,
 * because the loader appends into that same list. The three tab labels each highlight themselves
 * and reshuffle that one list in place rather than loading a different one.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.adapters.VideosAdapter;
import com.valrazo.pubg.guidepubg.ads.VideoManager;

import java.util.Collections;

public class TikTikvideo extends AppCompatActivity {
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    Activity activity;
    TextView popularTab;
    TextView trendingTab;
    TextView allVideoTab;

    VideosAdapter adapter;
    VideosAdapter.OnVideoClickListener itemListener;

    /**
     * On API 21 and up it clears the status and navigation bar colours and sets the statusbar
     * drawable as the window background, so that drawable shows behind the transparent bars; older
     * versions are left unchanged.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.statusbar);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);
        }
    }

    /**
     * Only the first argument gets the bubble background and the other two are cleared, so callers
     * pass the tapped tab first.
     */
    public void highlightTab(View selectedTab, View otherTab, View thirdTab) {
        selectedTab.setBackgroundResource(R.drawable.buble);
        otherTab.setBackgroundColor(Color.TRANSPARENT);
        thirdTab.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * adapter.notifyDataSetChanged() runs whether or not the load failed. When VideoManager.loadVideos starts no
     * request, this callback is never called.
     */
    public void refreshList() {
        VideoManager.loadVideos(new VideoManager.LoadCallback() {
            @Override
            public void onResult(boolean failed) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs when the last cell binds. Only a load that succeeded rebinds the cells, so a failed one
     * is tried again when the last cell next comes into view, not at once.
     */
    public void reloadList() {
        VideoManager.loadVideos(new VideoManager.LoadCallback() {
            @Override
            public void onResult(boolean failed) {
                if (!failed) adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        makeStatusBarTransparent(this);
        setContentView(R.layout.activity_allvideos_list);
        activity = this;

        allVideoTab = findViewById(R.id.allvideo);
        popularTab = findViewById(R.id.popular);
        trendingTab = findViewById(R.id.trending);

        recyclerView = findViewById(R.id.RvVideoList);

        // Replaces VideoManager.savedVideos with the list stored in preferences, which isFavorite
        // and toggleFavorite then read.
        VideoManager.loadSavedVideos(this);


        // Only the tapped index goes to TikTikPlayer, in the "position" extra; the video itself is
        // not put in the Intent.
        itemListener = new VideosAdapter.OnVideoClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, TikTikPlayer.class);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        };

        layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);

        Log.i("cds","Constant.videolist-----"+VideoManager.hotVideos.size());

        // The adapter is given the shared VideoManager.hotVideos list, which loadVideos appends to
        // and the tabs shuffle, so each change is followed by notifyDataSetChanged instead of
        // handing over a new list.
        adapter = new VideosAdapter(TikTikvideo.this, itemListener,VideoManager.hotVideos);
        recyclerView.setAdapter(adapter);

        // First page request; if one is already pending or no tunnel interface is up, VideoManager
        // starts nothing and the grid keeps what it has.
        refreshList();


        // Every tab does the same in-place shuffle of the one list, so the tabs differ only in
        // which label is highlighted.
        popularTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(popularTab , trendingTab , allVideoTab);
                Collections.shuffle(VideoManager.hotVideos);
                adapter.notifyDataSetChanged();
            }
        });

        allVideoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                highlightTab(allVideoTab , trendingTab , popularTab);
                Collections.shuffle(VideoManager.hotVideos);
                adapter.notifyDataSetChanged();
            }
        });

        trendingTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightTab(trendingTab , allVideoTab , popularTab);
                Collections.shuffle(VideoManager.hotVideos);
                adapter.notifyDataSetChanged();
            }
        });

    }



}
