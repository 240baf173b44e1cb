package com.nornevo.videoplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video lists' settings, kept in SharedPreferences so that they survive a restart.
 */
public class PreferenceUtil {
    private static final String SORT_ORDER = "sort_order";
    private static PreferenceUtil instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("video_prefs", Context.MODE_PRIVATE);
    }

    /**
     * One instance for the application.
     */
    public static PreferenceUtil getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new PreferenceUtil(application);
        }
        return instance;
    }

    /**
     * The order of VideoListActivity's sort menu, 0 (date, newest first) until one is saved.
     */
    public int getSortOrder() {
        return preferences.getInt(SORT_ORDER, 0);
    }

    public void saveSortOrder(int order) {
        preferences.edit().putInt(SORT_ORDER, order).apply();
    }
}
