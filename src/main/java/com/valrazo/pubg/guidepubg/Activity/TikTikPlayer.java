/*
 * Shows VideoManager.hotVideos as full-screen vertical pages through ViewPagerLayoutManager and
 * plays at most one VideoView at a time. Playback is driven by the layout manager's listener.
 * onInitComplete starts the page at currentPosition, onPageSelected moves playback to the page
 * that came to rest, and onPageReleased stops the leaving page if it is the one playing. play
 * keeps playingPosition and playingView in step, so every start first stops the previous view. The
 * adapter only binds the favourite toggle; the video path is set in play, not at bind time.
 */
package com.valrazo.pubg.guidepubg.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.CustomView.viewpager.PagerListener;
import com.valrazo.pubg.guidepubg.CustomView.viewpager.ViewPagerLayoutManager;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.ads.VideoManager;
import com.valrazo.pubg.guidepubg.models.VideoItem;

/**
 * Plays VideoManager.hotVideos one full-screen page at a time, starting at the "position" extra.
 * The page that comes to rest plays; the page that leaves the screen stops.
 */
public class TikTikPlayer extends AppCompatActivity {
    RecyclerView recyclerView;
    ViewPagerLayoutManager layoutManager;
    /**
     * The page that should play, and the page (with its view) that does.
     */
    int currentPosition;
    /**
     * -1 means nothing is playing, since no page has that index.
     */
    int playingPosition = -1;
    VideoView playingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity);
        // Without the extra, the first video is shown.
        currentPosition = getIntent().getIntExtra("position", 0);
        recyclerView = findViewById(R.id.rvPlayer);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setPageListener(new PagerListener() {
            @Override
            public void onInitComplete() {
                play(currentPosition);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // currentPosition is stored before play. If the page has no view yet, play does
                // nothing, and onInitComplete can later start the same index.
                currentPosition = position;
                play(position);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                // Only the playing page is stopped. Resetting to -1 lets that page start again if
                // it is selected once more.
                if (position == playingPosition) {
                    playingView.stopPlayback();
                    playingPosition = -1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PageAdapter());
        // This only places the start page. Its view is not laid out yet, so playback waits for
        // onInitComplete.
        layoutManager.scrollToPosition(currentPosition);
    }

    /**
     * Starts the page's video unless it already plays. A page that is not laid out yet starts
     * when it is attached (onInitComplete).
     */
    void play(int position) {
        View page = layoutManager.findViewByPosition(position);
        // A page that already plays is not restarted. A page without a view changes nothing, not
        // even playingPosition. position must be a valid index into hotVideos.
        if (position == playingPosition || page == null) return;
        // Stopping the old view first keeps to the rule that only one video plays.
        if (playingView != null) playingView.stopPlayback();
        playingView = page.findViewById(R.id.vvPlayer);
        playingPosition = position;
        // title holds the video's address; url holds its thumbnail.
        playingView.setVideoPath(VideoManager.hotVideos.get(position).title);
        playingView.start();
    }

    class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final VideoItem item = VideoManager.hotVideos.get(position);
            ImageView favorite = holder.itemView.findViewById(R.id.ivFavorite);
            // Recycled views keep the old selected state, so the favourite flag is read again on
            // every bind.
            favorite.setSelected(VideoManager.getInstance().isFavorite(item, TikTikPlayer.this));
            favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state returned by toggleFavorite becomes the icon's new selected state.
                    view.setSelected(VideoManager.getInstance().toggleFavorite(item, TikTikPlayer.this));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is read live from the shared list each time.
            return VideoManager.hotVideos.size();
        }
    }
}
