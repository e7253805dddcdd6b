package com.valrazo.pubg.guidepubg.api;

import c.c.c.f_2;
import c.c.c.g;

import com.valrazo.pubg.guidepubg.ads.VideoManager;

import d.x;

import f.s;

public class ApiClient {
    private static s retrofit;

    static f_2 gson;

    static x.b_2 httpBuilder;

    static {
        g gsonBuilder = new g();
        gsonBuilder.c();
        gson = gsonBuilder.b();
        httpBuilder = new x.b_2();
    }

    /**
     * Built on the first call and reused afterwards, so later changes to hotBaseUrl have no effect
     * here.
     */
    public static s getRetrofit() {
        if (retrofit == null) {

            s.b_2 builder = new s.b_2();
            builder.b(VideoManager.getInstance().hotBaseUrl);
            builder.a(f.v.a.a_2.f(gson));
            builder.f(httpBuilder.a());

            retrofit = builder.d();
        }

        return retrofit;
    }
}
