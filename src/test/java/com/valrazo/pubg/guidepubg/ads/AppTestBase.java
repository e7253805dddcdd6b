/*
 * Base for the Robolectric tests. Before each test it starts a MockWebServer on loopback with a
 * path-prefix dispatcher, points every VideoManager address at it, and resets VideoManager's
 * static lists and flags. As a result no test sees another test's videos or a pending load.
 * Subclasses put responses in the map, then build activities and wait for callbacks with
 * pumpUntil.
 */
package com.valrazo.pubg.guidepubg.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs each test against a local feed server: every VideoManager address points at it, and the
 * shared video state starts empty. The VPN gate is opened by a real tun interface (README).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MockWebServer server;
    /** Responses by path prefix; anything else is a 404. */
    protected final Map<String, MockResponse> responses = new ConcurrentHashMap<>();

    @Before
    public void startFeedServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // With overlapping prefixes, which one wins depends on the map's iteration order.
                // The same MockResponse object answers every request that matches its prefix.
                for (Map.Entry<String, MockResponse> entry : responses.entrySet()) {
                    if (request.getPath().startsWith(entry.getKey())) return entry.getValue();
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Port 0 lets the system pick a free port, so every address below is read back through
        // server.url.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        VideoManager.hotBaseUrl = server.url("/").toString();
        VideoManager.hotPath = "hot";
        VideoManager.npointUrl = server.url("/npoint").toString();
        VideoManager.statusBaseUrl = server.url("/status/").toString();
        VideoManager.statusSuffix = "/key/";
        VideoManager.hotVideos.clear();
        VideoManager.remoteVideos.clear();
        VideoManager.savedVideos.clear();
        // Clearing loadCallback and setting firstLoad to true lets the first loadVideos of each
        // test start a request.
        VideoManager.loadCallback = null;
        VideoManager.isHotMode = false;
        VideoManager.firstLoad = true;
    }

    @After
    public void stopFeedServer() throws IOException {
        server.shutdown();
    }

    /** Keeps loadVideos from starting requests, as while one is pending. */
    protected static void closeFeedGate() {
        VideoManager.firstLoad = false;
    }

    protected static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** Runs the main looper, where the feed callbacks arrive, until done holds. */
    protected static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of idling plus a 20 ms sleep, about four seconds, give background
        // threads time to post results. The last assert fails the test if done never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException if the intent names a class that is not on the classpath;
        // the unchecked cast is not checked until the result is used as T.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
