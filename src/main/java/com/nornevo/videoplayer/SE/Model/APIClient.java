package com.nornevo.videoplayer.SE.Model;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client, with the Gson converter, that SplashActivity calls APIInterface
 * through. Its callbacks run on the main thread, as SplashActivity's Handler and the ad SDK need.
 */
public class APIClient {
    /**
     * The settings server: this machine by default; the start and the tests point it at the server
     * that they started.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
