/*
 * Declares the two Retrofit calls VideoManager uses, a GET and a form POST, each to a full URL,
 * with an untyped Object body that Gson decodes.
 */
package com.valrazo.pubg.guidepubg.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    retrofit2.Call<Object> getVideoPage(@Url String url);

    @FormUrlEncoded
    @POST
    retrofit2.Call<Object> getVideoStatus(@Url String url, @Field("oklol") String st);
}
