/*
 * Loads video lists from remote endpoints into shared static lists and keeps the user's favourites
 * in SharedPreferences. loadVideos and loadRemoteVideos start a Retrofit request only while
 * isVpnActive finds a tunnel-style network interface. They parse the JSON answer into VideoItem
 * objects appended to hotVideos or remoteVideos and report through the static loadCallback, which
 * is cleared after one use. The returned list is the one as it stands when the call returns,
 * before any answer arrives. Favourites are matched by title and written back as one Gson-encoded
 * list under the "MyObject" key.
 */
package com.valrazo.pubg.guidepubg.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.valrazo.pubg.guidepubg.R;
import com.valrazo.pubg.guidepubg.api.ApiClient;
import com.valrazo.pubg.guidepubg.api.ApiService;
import com.valrazo.pubg.guidepubg.models.VideoItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoManager {

    /**
     * Created lazily by getInstance; only the instance methods (isVpnActive, favourites, progress
     * dialog) need it, while the lists and loaders are static.
     */
    private static VideoManager instance;

    public static ArrayList<VideoItem> savedVideos = new ArrayList<>();
    /**
     * Page number put into the status URL; it starts at 0 and rises only through nextPage, when a
     * status answer is successful at the HTTP level.
     */
    private static int pageCounter = 0;

    public static String npointUrl = "https://api.npoint.io/YOUR_BIN_ID";
    public static ArrayList<VideoItem> remoteVideos = new ArrayList<>();

    /**
     * One callback is held at a time: each loadVideos or loadRemoteVideos call replaces it before
     * checking whether to send, so an answer goes to the newest caller.
     */
    public static LoadCallback loadCallback;
    public static String statusBaseUrl = "http://media-api.example/api/status/by/random/video/";
    public static String statusSuffix = "/YOUR_API_KEY/no/";

    /**
     * Picks the loadVideos endpoint: true posts to the status URL built from pageCounter, false
     * gets the feed at hotBaseUrl + hotPath.
     */
    public static boolean isHotMode = false;
    /**
     * Acts as a gate. A request sets it false, and its answer, whether parsed or failed, sets it
     * true again, so one request is pending at a time.
     */
    static boolean firstLoad = true;

    public static String hotBaseUrl = "https://mxshorts.mxplay.com/";
    public static String hotPath = "v1/tab/hot?size=10";
    /**
     * Both loadVideos branches append here and nothing in this class clears it, so each successful
     * page adds to what is already listed.
     */
    public static ArrayList<VideoItem> hotVideos = new ArrayList<>();
    public AlertDialog progressDialog;
    public TextView progressText;

    /**
     * Post-increment: it returns the current page and moves the counter on, so a counter at 0
     * returns 0 and becomes 1.
     */
    static int nextPage() {
        return pageCounter++;
    }

    public static VideoManager getInstance() {
        if (instance == null)
            instance = new VideoManager();
        return instance;
    }

    public static ArrayList<VideoItem> loadRemoteVideos(LoadCallback callback) {
        loadCallback = callback;
        // Without a tun, ppp or pptp interface no request is sent, and the stored callback is not
        // called.
        if (getInstance().isVpnActive()) {
            // A one-element array so the anonymous Callback can change it; it starts true, so a
            // JSON error and a network failure both report failed.
            final boolean[] failed = {true};

            ApiService apiService = ApiClient
                    .getRetrofit()
                    .create(ApiService.class);
            apiService.getVideoPage(npointUrl).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    response.code();
                    if (response.isSuccessful()) {
                        try {
                            try {
                                Gson gson = new Gson();
                                // Gson turns response.body() back into JSON text so org.json can
                                // parse it.
                                String json = gson.toJson(response.body());
                                JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject videoObj = jsonArray.getJSONObject(i);

                                    VideoItem item = new VideoItem();
                                    item.setUrl(videoObj.getString("url"));
                                    // The "url" value fills both url and title, and title is what
                                    // the favourite methods match on.
                                    item.setTitle(videoObj.getString("url"));
                                    item.setThumbnail("");
                                    item.setDescription("");
                                    // If a later entry lacks "url", the entries already added stay
                                    // in the list while the callback reports failed.
                                    VideoManager.remoteVideos.add(item);
                                }
                                failed[0] = false;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            failed[0] = true;
                        }
                    } else failed[0] = true;

                    if (loadCallback != null) {
                        loadCallback.onResult(failed[0]);
                        loadCallback = null;
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (loadCallback != null) {
                        loadCallback.onResult(failed[0]);
                        loadCallback = null;
                    }
                }
            });
        }
        return remoteVideos;
    }

    /**
     * Replaces rather than merges: the list is emptied, then swapped for a new decoded list when
     * "MyObject" holds text, so any reference taken to the old list object stops seeing changes;
     * with no stored value it stays empty.
     */
    public static void loadSavedVideos(Activity activity) {
        savedVideos.clear();
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("MyObject", "");
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<VideoItem>>() {
        }.getType();
        if (!json.equals("")) {
            savedVideos = gson.fromJson(json, type);
        }
    }

    public static ArrayList<VideoItem> loadVideos(LoadCallback callback) {

        Log.i("ddd","getvideo---");

        loadCallback = callback;

        Log.i("ddd","ishot--111111-"+isHotMode);
        // A pending request or the lack of a tunnel interface makes this return the current list
        // at once, with the callback stored but not called.
        if (firstLoad && getInstance().isVpnActive()) {
            Log.i("ddd","ishot--22222-"+isHotMode);
            firstLoad = false;
            final boolean[] failed = {true};

            ApiService apiService = ApiClient
                    .getRetrofit()
                    .create(ApiService.class);
            Call call;
            Callback remoteCallback;

            // Status mode posts the fixed form value to statusBaseUrl + pageCounter +
            // statusSuffix; page 0 gives statusBaseUrl + "0" + statusSuffix.
            if (isHotMode) {
                call = apiService.getVideoStatus(statusBaseUrl + pageCounter + statusSuffix, "U0VkTFFWaENTa1kyOXRMbTEyMzQ1WjFibTV1ZVM1MGFXdDBiMnN1YlhWemFXTmhiR3g1TG5acFpHVnZjdz09U0VkTFFWaENTazFK");
                remoteCallback = new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        response.code();
                        if (response.isSuccessful()) {
                            try {
                                Gson gson = new Gson();
                                String json = gson.toJson(response.body());
                                try {
                                    // The page advances before parsing, so a JSON error still
                                    // moves on to the next page.
                                    VideoManager.nextPage();
                                    JSONArray jsonArray = new JSONArray(json);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject videoObj = jsonArray.getJSONObject(i);

                                        VideoItem item = new VideoItem();
                                        // Each endpoint maps its fields differently: here url
                                        // takes thumbnail_original and title takes original, while
                                        // the other branch uses thumbnail and content_url.
                                        item.setUrl(videoObj.getString("thumbnail_original"));
                                        item.setTitle(videoObj.getString("original"));
                                        item.setThumbnail(videoObj.getString("userimage"));
                                        item.setDescription(videoObj.getString("user"));
                                        VideoManager.hotVideos.add(item);
                                    }
                                    failed[0] = false;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                failed[0] = true;
                            }
                        } else failed[0] = true;

                        // Reset on every outcome, and before the callback runs, which reopens the
                        // gate.
                        VideoManager.firstLoad = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        VideoManager.firstLoad = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }
                    }
                };
            } else {
                // The feed request uses the same URL every time, with size=10 in the query and no
                // page number.
                call = apiService.getVideoPage(hotBaseUrl + hotPath);
                remoteCallback = new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        response.code();
                        if (response.isSuccessful()) {
                            try {
                                Gson gson = new Gson();
                                String json = gson.toJson(response.body());
                                try {
                                    JSONObject obj = new JSONObject(json);
                                    // This endpoint answers with an object holding a "feeds"
                                    // array, while the status endpoint answers with a bare array.
                                    JSONArray jsonArray = obj.getJSONArray("feeds");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject videoObj = jsonArray.getJSONObject(i);

                                        VideoItem item = new VideoItem();
                                        item.setUrl(videoObj.getString("thumbnail"));
                                        item.setTitle(videoObj.getString("content_url"));
                                        item.setThumbnail(videoObj.getString("owner_avatar"));
                                        item.setDescription(videoObj.getString("owner_name"));
                                        VideoManager.hotVideos.add(item);
                                    }
                                    failed[0] = false;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                failed[0] = true;
                            }
                        } else failed[0] = true;

                        VideoManager.firstLoad = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        VideoManager.firstLoad = true;
                        if (loadCallback != null) {
                            loadCallback.onResult(failed[0]);
                            loadCallback = null;
                        }
                    }
                };
            }

            call.enqueue(remoteCallback);
        }
        return hotVideos;
    }

    /**
     * Closes only a dialog from showProgress that is still showing; an exception from dismiss is
     * printed and swallowed.
     */
    public void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A linear scan by title, not by URL or identity; the activity argument is not read.
     */
    public boolean isFavorite(VideoItem item, Activity activity) {

        if (savedVideos.size() > 0) {

            for (int i = 0; i < savedVideos.size(); i++) {

                if (savedVideos.get(i).getTitle().equals(item.title)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A down interface does not update iface, so the last up interface's name is tested again, and
     * before any is up the empty name matches nothing. Example: an up interface named tun0 returns
     * true; a SocketException gives false.
     */
    public boolean isVpnActive() {
        try {
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                Log.d("DEBUG", "IFACE NAME: " + iface);
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Asks only when write-storage is not granted, then requests read, write and camera together;
     * the report is not acted on, and a rationale prompt just continues the request.
     */
    public static void requestPermissions(Activity activity) {
        int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            Dexter.withActivity(activity)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    report.areAllPermissionsGranted();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).onSameThread().check();

        }
    }

    /**
     * Removes the first entry with the same title and returns false, or appends the item and
     * returns true; either way the whole list is re-encoded and written with commit, which writes
     * synchronously.
     */
    public boolean toggleFavorite(VideoItem item, Activity activity) {


        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();

        if (savedVideos.size() > 0) {

            for (int i = 0; i < savedVideos.size(); i++) {

                if (savedVideos.get(i).getTitle().equals(item.title)) {
                    savedVideos.remove(i);
                    String json = gson.toJson(savedVideos);
                    prefsEditor.putString("MyObject", json);
                    prefsEditor.commit();
                    return false;  //if removed from favorite
                }
            }
        }


        savedVideos.add(item);
        String json = gson.toJson(savedVideos);
        prefsEditor.putString("MyObject", json);

        prefsEditor.commit();
        return true; //if added to favorite
    }

    /**
     * Builds a new non-cancelable dialog on each call and keeps it in progressDialog and its text
     * view in progressText, so dismissProgress closes the latest one.
     */
    public void showProgress(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.progressdialog, null);

        progressText = layout.findViewById(R.id.download);
        builder.setView(layout);
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    /**
     * failed is true when the request errored, the HTTP status was unsuccessful or parsing threw;
     * it is false only after every entry parsed.
     */
    public interface LoadCallback {
        void onResult(boolean failed);
    }
}
