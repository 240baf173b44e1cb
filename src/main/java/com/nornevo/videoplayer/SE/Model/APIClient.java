package com.nornevo.videoplayer.SE.Model;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client, with the Gson converter, that SplashActivity calls APIInterface
 * through.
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
                .build();
    }
}
