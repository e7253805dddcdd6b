/*
 * Adapts VideoManager.loadRemoteVideos to a success flag by inverting the callback's failed value
 * before it reaches the listener.
 */
package com.valrazo.pubg.guidepubg.util;

import com.valrazo.pubg.guidepubg.ads.VideoManager;

/**
 * Loads the remote video list at start and reports whether it succeeded.
 */
public class AppLoader {

    public interface OnLoadListener {
        void onLoaded(boolean success);
    }

    /**
     * Runs VideoManager.loadRemoteVideos. The listener hears nothing when no request starts.
     */
    public static void load(final OnLoadListener listener) {
        VideoManager.loadRemoteVideos(new VideoManager.LoadCallback() {
            @Override
            public void onResult(boolean failed) {
                // For example, onResult(false) reaches the listener as onLoaded(true).
                listener.onLoaded(!failed);
            }
        });
    }
}
