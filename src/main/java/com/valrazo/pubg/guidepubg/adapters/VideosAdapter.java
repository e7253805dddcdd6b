/*
 * Shows VideoItem thumbnails in a RecyclerView, each row from the videolist_item layout, and hands
 * taps back through OnVideoClickListener. Glide loads each item's url into the row's thumbnail
 * image. After the row at the last position is bound, the adapter calls reloadList on the
 * TikTikvideo activity it was built with. The activity, listener and list all come from the
 * constructor; the list field's initial empty list is replaced by whatever is passed in, null
 * included.
 */
package com.valrazo.pubg.guidepubg.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.Activity.TikTikvideo;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.models.VideoItem;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.VideoViewHolder> {
    TikTikvideo activity;
    /**
     * Holds only the item from the most recent bind; each onBindViewHolder call overwrites it.
     */
    VideoItem currentVideo;
    OnVideoClickListener listener;
    ArrayList<VideoItem> videos = new ArrayList<>();

    public VideosAdapter(TikTikvideo activity, OnVideoClickListener onVideoClickListener, ArrayList<VideoItem> videos) {
        this.activity = activity;
        this.listener = onVideoClickListener;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        if (this.videos != null) {
            return this.videos.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, final int i) {
        this.currentVideo = this.videos.get(i);
        com.bumptech.glide.Glide.with(this.activity).load(this.currentVideo.url).into(videoViewHolder.thumbnail);
        videoViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bound position is passed to the listener, not the VideoItem itself.
                VideosAdapter.this.listener.onItemClick(i);
            }
        });
        // Notify the activity once the last item is bound
        if (i == getItemCount() - 1) {
            // Example: with five videos, binding position 4 makes the call, and it fires again
            // each time that last row is rebound, such as when it scrolls back into view.
            this.activity.reloadList();
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.videolist_item, null));
    }

    /**
     * Callback for row taps, receiving the adapter position captured at bind time.
     */
    public interface OnVideoClickListener {
        void onItemClick(int i);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.cardView = view.findViewById(R.id.card_view);
        }
    }
}
