/*
 * Wraps one SharedPreferences file for ad settings: the constructor opens it and keeps a single
 * editor, each setter writes a String under a key field and commits at once, and each getter reads
 * that key back with a default. Every key lives in a public instance field, so the setter and
 * getter for a setting stay paired only while both use the same field.
 */
package com.nornevo.videoplayer.SE.Model;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {

    /**
     * File name passed to getSharedPreferences; changing it points every instance at a different,
     * empty store.
     */
    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    /**
     * One editor reused by every setter; each commit also writes any other edits pending on it.
     */
    public SharedPreferences.Editor prefEditor;

    /**
     * Field values are the stored key names; this one, ads_show_flag, differs from the field name,
     * and editing any key string leaves earlier saved data under the old key unread.
     */
    public String Ads_On_Off = "ads_show_flag";
    public String AM_FB_Priority = "AM_FB_Priority";

    public String AM_AppID = "AM_AppID";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_BETA = "AM_BETA";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public String AM_Rewarded_Video = "AM_Rewarded_Video";

    public String FB_AppID = "FB_AppID";
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";
    public String FB_Rewarded_Video = "FB_Rewarded_Video";

    public String StartAppAds = "StartAppAds";


    public AppPrefrence(Context context) {

        // MODE_PRIVATE keeps the file to this app; within a process Android returns the same
        // SharedPreferences object for the same name, so instances see each other's writes.
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }
    //------------------------------------------ADS ON OFF FLAG-----------------------------------------

    public String getAds_On_Off() {
        // Returns an empty string when nothing was saved; getString throws ClassCastException if a
        // non-String value sits under the key.
        return appSharedPref.getString(Ads_On_Off, "");
    }

    public void setAds_On_Off(String object) {
        // commit writes to disk synchronously on the calling thread, and its boolean success
        // result is not passed back to the caller.
        prefEditor.putString(Ads_On_Off, object).commit();
    }
    //------------------------------------------ADS ON OFF FLAG END-----------------------------------------


    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    public void setAM_FB_Priority(String object) {
        // Stores the priority text unchanged; no value is validated before saving.
        prefEditor.putString(AM_FB_Priority, object).commit();
    }


    //------------------------------------------StartApp Ads-----------------------------------------

    public void setStartAppAds(String object) {
        prefEditor.putString(StartAppAds, object).commit();
    }

    public String getStartAppAds() {
        // Empty default when unset, matching the other ad getters.
        return appSharedPref.getString(StartAppAds, "");
    }
    //------------------------------------------StartApp Ads end-----------------------------------------

    //------------------------------------------FACEBOOK ADS ------------------------------------------------------
    public String getFB_BANNER_HOME() {
        // All Facebook getters below default to an empty string when the key has never been set.
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }

    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "");
    }

    public void setFB_AppID(String object) {
        // Passing null removes the key, so the getter falls back to its empty default.
        prefEditor.putString(FB_AppID, object).commit();
    }

    public void setFB_Rewarded_Video(String object) {
        prefEditor.putString(FB_Rewarded_Video, object).commit();
    }

    public void setFB_BANNER_HOME(String object) {
        prefEditor.putString(FB_BANNER_HOME, object).commit();
    }

    public void setFB_RECT_BIG_HOME(String object) {
        prefEditor.putString(FB_RECT_BIG_HOME, object).commit();
    }

    public void setFB_Native_Banner_HOME(String object) {
        prefEditor.putString(FB_Native_Banner_HOME, object).commit();
    }

    public void setFB_INTERTITIAL(String object) {
        prefEditor.putString(FB_INTERTITIAL, object).commit();
    }

    public void setFB_NATIVE_BIG_HOME(String object) {
        prefEditor.putString(FB_NATIVE_BIG_HOME, object).commit();
    }
    //------------------------------------------FACEBOOK ADS END------------------------------------------------------


    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public String getAM_Rewarded_Video() {
        return appSharedPref.getString(AM_Rewarded_Video, "");
    }

    public String getAM_AppID() {
        // The only getter whose default is non-empty: with no saved value it returns this fixed id
        // string instead of "".
        return appSharedPref.getString(AM_AppID, "ca-app-pub-3940256099942544~3347511713");
    }


    public void setAM_Rewarded_Video(String object) {
        prefEditor.putString(AM_Rewarded_Video, object).commit();
    }

    public void setAM_AppID(String object) {
        // Once saved, even as an empty string, the stored value replaces the fixed default of
        // getAM_AppID; only null brings the default back.
        prefEditor.putString(AM_AppID, object).commit();
    }

    public void setAM_Adaptive_Banner(String object) {
        prefEditor.putString(AM_Adaptive_Banner, object).commit();
    }

    public void setAM_RECT_BIG_HOME(String object) {
        prefEditor.putString(AM_RECT_BIG_HOME, object).commit();
    }

    public void setAM_INTERTITIAL(String object) {
        prefEditor.putString(AM_INTERTITIAL, object).commit();
    }

    public void setAM_NATIVE_BIG_HOME(String object) {
        prefEditor.putString(AM_NATIVE_BIG_HOME, object).commit();
    }

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public void setAM_BETA(String object) {
        prefEditor.putString(AM_BETA, object).commit();
    }

}
