/*
 * Robolectric tests for the video feed grid, the full-screen player and the remote loaders, run
 * against AppTestBase's MockWebServer. Feed bodies are built with server URLs so that every
 * request stays local. The tests read the static lists in VideoManager directly: hotVideos for the
 * feed, remoteVideos for AppLoader and savedVideos for favourites. Tests that must not touch the
 * network fill hotVideos by hand and call closeFeedGate before building an activity. Network
 * answers are awaited with pumpUntil, while layout and scrolling are advanced with frames.
 */
package com.valrazo.pubg.guidepubg;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrazo.pubg.guidepubg.Activity.TikTikPlayer;
import com.valrazo.pubg.guidepubg.Activity.TikTikvideo;
import com.valrazo.pubg.guidepubg.CustomView.viewpager.PagerListener;
import com.valrazo.pubg.guidepubg.CustomView.viewpager.ViewPagerLayoutManager;
import com.valrazo.pubg.guidepubg.ads.AppTestBase;
import com.valrazo.pubg.guidepubg.ads.VideoManager;
import com.valrazo.pubg.guidepubg.models.VideoItem;
import com.valrazo.pubg.guidepubg.util.AppLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class VideoFeedTest extends AppTestBase {

    /**
     * Builds a feeds body with one object per name. A comma goes in only when the previous
     * character is '}', so the first entry after '[' gets none. For names a and b this gives
     * {"feeds":[{…a…},{…b…}]}, with owner_avatar left empty.
     */
    private String feeds(String... names) {
        StringBuilder body = new StringBuilder("{\"feeds\":[");
        for (String name : names) {
            if (body.charAt(body.length() - 1) == '}') body.append(',');
            body.append("{\"thumbnail\":\"").append(server.url("/thumb/" + name))
                    .append("\",\"content_url\":\"").append(server.url("/video/" + name + ".mp4"))
                    .append("\",\"owner_avatar\":\"\",\"owner_name\":\"").append(name).append("\"}");
        }
        return body.append("]}").toString();
    }

    /**
     * Fills an item the way the feed parsing is asserted to: title holds the video address and url
     * holds the thumbnail. Two calls with one name give equal titles, which the title comparisons
     * rely on. No request goes to these addresses.
     */
    private static VideoItem video(String name) {
        VideoItem item = new VideoItem();
        item.setTitle("http://127.0.0.1/video/" + name + ".mp4");
        item.setUrl("http://127.0.0.1/thumb/" + name);
        return item;
    }

    /**
     * Runs 500 ms of main-looper time so that posted layout, binding and scrolling work has
     * happened.
     */
    private static void frames() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Copies out the titles in hotVideos, so list contents can be compared without relying on item
     * identity.
     */
    private static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (VideoItem item : VideoManager.hotVideos) titles.add(item.title);
        return titles;
    }

    @Test
    public void feedLoadsAServedPageIntoTheGrid() throws Exception {
        responses.put("/hot", json(feeds("a", "b")));
        TikTikvideo feed = Robolectric.buildActivity(TikTikvideo.class).setup().get();
        RecyclerView grid = feed.findViewById(R.id.RvVideoList);
        // The wait is for at least two items, not exactly two, since binding the last cell may
        // already have asked for more.
        pumpUntil(() -> grid.getAdapter().getItemCount() >= 2);
        VideoItem first = VideoManager.hotVideos.get(0);
        assertEquals(server.url("/video/a.mp4").toString(), first.title);
        assertEquals(server.url("/thumb/a").toString(), first.url);
        // takeRequest returns the earliest recorded request, which is the first feed load.
        assertEquals("GET", server.takeRequest().getMethod());
    }

    @Test
    public void lastCellAsksForTheNextPage() throws Exception {
        responses.put("/hot", json(feeds("a")));
        Robolectric.buildActivity(TikTikvideo.class).setup();
        // The page's one video is the last cell; binding it loads the next page.
        pumpUntil(() -> VideoManager.hotVideos.size() >= 2);
        // The same one-video page is served every time, so a second request shows the next page
        // was requested.
        assertTrue(server.getRequestCount() >= 2);
    }

    @Test
    public void tabsHighlightTheTappedOneAndKeepTheVideos() {
        VideoManager.hotVideos.add(video("a"));
        VideoManager.hotVideos.add(video("b"));
        VideoManager.hotVideos.add(video("c"));
        // With the gate closed the activity starts no request, so the three hand-made videos are
        // all the feed holds.
        closeFeedGate();
        TikTikvideo feed = Robolectric.buildActivity(TikTikvideo.class).setup().get();
        HashSet<String> before = new HashSet<>(titles());
        int[] tabs = {R.id.popular, R.id.trending, R.id.allvideo};
        for (int tapped : tabs) {
            feed.findViewById(tapped).performClick();
            for (int tab : tabs) {
                if (tab == tapped) {
                    // The tapped tab gets a GradientDrawable background, and every other tab gets
                    // a ColorDrawable with alpha 0.
                    assertTrue(feed.findViewById(tab).getBackground() instanceof GradientDrawable);
                } else {
                    assertEquals(0, ((ColorDrawable) feed.findViewById(tab).getBackground()).getAlpha());
                }
            }
            // The set comparison ignores order, and the size check catches duplicates the set
            // would hide; together they show switching tabs neither adds nor drops videos.
            assertEquals(before, new HashSet<>(titles()));
            assertEquals(3, VideoManager.hotVideos.size());
        }
    }

    @Test
    public void tappingAThumbnailOpensThePlayerAtItsPosition() {
        VideoManager.hotVideos.add(video("a"));
        VideoManager.hotVideos.add(video("b"));
        closeFeedGate();
        TikTikvideo feed = Robolectric.buildActivity(TikTikvideo.class).setup().get();
        // The grid has to be laid out first, or findViewHolderForAdapterPosition gives null.
        frames();
        RecyclerView grid = feed.findViewById(R.id.RvVideoList);
        // Position 1 is the second video; the click goes to card_view inside the cell, not to the
        // cell itself.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertEquals(TikTikPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void failedResponseReportsFailureKeepsTheListAndReopensTheGate() throws Exception {
        VideoManager.hotVideos.add(video("a"));
        // Both the feed path and the status path answer 500, so a load fails in either mode.
        responses.put("/hot", new MockResponse().setResponseCode(500));
        responses.put("/status/", new MockResponse().setResponseCode(500));
        // A one-element array lets the lambda store the result; null means no answer has come yet.
        final Boolean[] failed = new Boolean[1];
        // The same checks run first in the normal mode, then in hot mode.
        for (boolean hot : new boolean[]{false, true}) {
            VideoManager.isHotMode = hot;
            int requests = server.getRequestCount();
            failed[0] = null;
            VideoManager.loadVideos(result -> failed[0] = result);
            pumpUntil(() -> failed[0] != null);
            assertTrue(failed[0]);
            // The item added before the failures is still the only one.
            assertEquals(List.of(video("a").title), titles());
            // The failed answer reopens the gate: the next load starts a request of its own.
            failed[0] = null;
            VideoManager.loadVideos(result -> failed[0] = result);
            pumpUntil(() -> failed[0] != null);
            // requests + 2 counts the failing request plus the one the second load started; a
            // count one lower would mean the second load was held back.
            assertEquals(requests + 2, server.getRequestCount());
        }
    }

    @Test
    public void hotModePostsToTheStatusFeedAndAdvancesThePage() throws Exception {
        VideoManager.isHotMode = true;
        // The status feed answers a bare JSON array whose field names differ from the feeds body.
        responses.put("/status/", json("[{\"thumbnail_original\":\"http://127.0.0.1/t.jpg\","
                + "\"original\":\"http://127.0.0.1/v.mp4\",\"userimage\":\"\",\"user\":\"u\"}]"));
        final Boolean[] failed = new Boolean[1];
        VideoManager.loadVideos(result -> failed[0] = result);
        pumpUntil(() -> failed[0] != null);
        assertFalse(failed[0]);
        assertEquals("http://127.0.0.1/v.mp4", VideoManager.hotVideos.get(0).title);
        assertEquals("http://127.0.0.1/t.jpg", VideoManager.hotVideos.get(0).url);
        RecordedRequest first = server.takeRequest();
        assertEquals("POST", first.getMethod());
        // Hot mode sends a POST whose form body starts with the asserted field.
        assertTrue(first.getBody().readUtf8().startsWith("oklol="));
        // For a path such as /status/7/key/, split gives "", "status", "7", "key", so index 2 is
        // the page number; the starting page is read back rather than assumed.
        int page = Integer.parseInt(first.getPath().split("/")[2]);
        assertEquals("/status/" + page + "/key/", first.getPath());

        failed[0] = null;
        VideoManager.loadVideos(result -> failed[0] = result);
        pumpUntil(() -> failed[0] != null);
        // The second load asks for the following page, so the page counter moved forward after the
        // first success.
        assertEquals("/status/" + (page + 1) + "/key/", server.takeRequest().getPath());
    }

    @Test
    public void appLoaderFillsRemoteVideosAndReportsSuccess() throws Exception {
        responses.put("/npoint", json("{\"data\":[{\"url\":\"http://127.0.0.1/1.mp4\"},{\"url\":\"http://127.0.0.1/2.mp4\"}]}"));
        final Boolean[] success = new Boolean[1];
        AppLoader.load(result -> success[0] = result);
        pumpUntil(() -> success[0] != null);
        assertTrue(success[0]);
        assertEquals(2, VideoManager.remoteVideos.size());
        // For remote videos, title and url both hold the entry's url.
        assertEquals("http://127.0.0.1/2.mp4", VideoManager.remoteVideos.get(1).title);
        assertEquals("http://127.0.0.1/2.mp4", VideoManager.remoteVideos.get(1).url);
    }

    @Test
    public void appLoaderReportsAFailedLoad() throws Exception {
        responses.put("/npoint", new MockResponse().setResponseCode(500));
        final Boolean[] success = new Boolean[1];
        AppLoader.load(result -> success[0] = result);
        pumpUntil(() -> success[0] != null);
        assertFalse(success[0]);
        // A failed load reports false and leaves remoteVideos empty.
        assertTrue(VideoManager.remoteVideos.isEmpty());
    }

    /**
     * findViewByPosition gives null for a page that is not laid out, so run frames before calling
     * this.
     */
    private static VideoView page(TikTikPlayer player, int position) {
        RecyclerView pages = player.findViewById(R.id.rvPlayer);
        return pages.getLayoutManager().findViewByPosition(position).findViewById(R.id.vvPlayer);
    }

    @Test
    public void playerStartsAtItsPositionAndPlaysTheNextPageItComesTo() {
        VideoManager.hotVideos.add(video("a"));
        VideoManager.hotVideos.add(video("b"));
        VideoManager.hotVideos.add(video("c"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikTikPlayer.class).putExtra("position", 1);
        TikTikPlayer player = Robolectric.buildActivity(TikTikPlayer.class, intent).setup().get();
        frames();
        VideoView second = page(player, 1);
        assertEquals(video("b").title, shadowOf(second).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(second).getCurrentVideoState());

        ViewPagerLayoutManager layout = (ViewPagerLayoutManager) ((RecyclerView) player.findViewById(R.id.rvPlayer)).getLayoutManager();
        final PagerListener pages = layout.pageListener;
        final List<String> selected = new ArrayList<>();
        // Wraps the layout's listener to record each selection and forward all three callbacks, so
        // the player still reacts as it would unwrapped.
        layout.pageListener = new PagerListener() {
            @Override
            public void onInitComplete() {
                pages.onInitComplete();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                selected.add(position + (isBottom ? " bottom" : ""));
                pages.onPageSelected(position, isBottom);
            }

            @Override
            public void onPageReleased(boolean isNext, int position) {
                pages.onPageReleased(isNext, position);
            }
        };
        ((RecyclerView) player.findViewById(R.id.rvPlayer)).smoothScrollToPosition(2);
        // The smooth scroll needs looper time to run and settle on page 2 before anything is
        // checked.
        frames();
        // Exactly one selection is reported, for page 2, flagged as bottom because it is the last
        // of three.
        assertEquals(List.of("2 bottom"), selected);
        // Leaving page 1 stops its video, and the page scrolled to starts its own.
        assertEquals(ShadowVideoView.STOP, shadowOf(second).getCurrentVideoState());
        VideoView third = page(player, 2);
        assertEquals(video("c").title, shadowOf(third).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(third).getCurrentVideoState());
    }

    @Test
    public void favouriteMarkTogglesAndIsSavedByTitle() {
        VideoManager.hotVideos.add(video("a"));
        // No position extra is given, so the player opens at page 0.
        TikTikPlayer player = Robolectric.buildActivity(TikTikPlayer.class).setup().get();
        frames();
        View mark = ((RecyclerView) player.findViewById(R.id.rvPlayer)).getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.ivFavorite);
        assertFalse(mark.isSelected());
        mark.performClick();
        assertTrue(mark.isSelected());

        // Clearing savedVideos and then reloading shows that the mark was stored, not only held in
        // the list.
        VideoManager.savedVideos.clear();
        VideoManager.loadSavedVideos(player);
        // Same title with another thumbnail still counts as a favourite, so matching goes by title
        // alone.
        VideoItem sameTitle = video("a");
        sameTitle.setUrl("http://127.0.0.1/another-thumb");
        assertTrue(VideoManager.getInstance().isFavorite(sameTitle, player));
        assertFalse(VideoManager.getInstance().isFavorite(video("b"), player));

        // A second click clears the mark, and reloading then finds no saved videos.
        mark.performClick();
        assertFalse(mark.isSelected());
        VideoManager.loadSavedVideos(player);
        assertTrue(VideoManager.savedVideos.isEmpty());
    }
}
