/*
 * Builds one shared Retrofit instance on first use, with a lenient Gson converter and a plain
 * OkHttp client, and returns that same instance afterwards.
 */
package com.valrazo.pubg.guidepubg.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.valrazo.pubg.guidepubg.ads.VideoManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    private static Retrofit retrofit;

    static Gson gson;

    static OkHttpClient.Builder httpBuilder;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();
        httpBuilder = new OkHttpClient.Builder();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {

            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL is fixed from hotBaseUrl at first build, but each ApiService method
            // takes a full @Url, so requests go to the addresses the callers pass.
            builder.baseUrl(VideoManager.getInstance().hotBaseUrl);
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            builder.client(httpBuilder.build());

            retrofit = builder.build();
        }

        return retrofit;
    }
}
