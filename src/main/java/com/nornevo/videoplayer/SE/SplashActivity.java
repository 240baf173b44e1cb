/*
 * Startup screen that fetches a remote configuration record through Retrofit. From the record's
 * three app lists it rebuilds the shared promo lists in Common; it also saves ad unit ids and
 * flags into AppPrefrence, refills the static video ad list and preloads interstitials. Success,
 * failure and any exception while reading the record all end in callHome. callHome initializes
 * Mobile Ads with the stored app id and, after six seconds, opens SkipActivity when promo entries
 * exist or StartActivity otherwise. The delayed task is posted on a Handler field so that
 * onDestroy can cancel it.
 */
package com.nornevo.videoplayer.SE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.APIClient;
import com.nornevo.videoplayer.SE.Model.APIInterface;
import com.nornevo.videoplayer.SE.Model.AccountwiseApp;
import com.nornevo.videoplayer.SE.Model.AllHotlink;
import com.nornevo.videoplayer.SE.Model.AppPrefrence;
import com.nornevo.videoplayer.SE.Model.Common;
import com.nornevo.videoplayer.SE.Model.CrossPlatformDatum;
import com.nornevo.videoplayer.SE.Model.JsonData;
import com.nornevo.videoplayer.SE.Model.SdkMainModel;
import com.nornevo.videoplayer.SE.Model.VideoAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {



    /**
     * Raw lists taken from the response; only converted CrossPlatformDatum and VideoAd copies
     * reach the shared lists.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    AppPrefrence appPrefrence;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        appPrefrence = new AppPrefrence(this);
        getSdkData();
    }
    private void getSdkData() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        // Retrofit's enqueue runs the request in the background and, on Android, delivers both
        // callbacks on the main thread, so the UI and the Handler can be used inside them.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {

                try {
                    // A null body throws here; the catch below then calls callHome with none of
                    // the updates that follow applied.
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();
                    // The record replaces what an earlier run put in the static lists.
                    Common.sdkAdData.clear();
                    Common.crossPlatformData.clear();
                    // Hotlinks are not shuffled and are added first, so they keep the server's
                    // order at the front of the list, and only the first two also go to sdkAdData.
                    // With hotlinks A, B and C, sdkAdData gets A and B, and crossPlatformData
                    // starts with A, B and C.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Common.sdkAdData.add(crossPlatformDatum);
                            }
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        // The shuffle reorders the response list in place, so these apps follow
                        // the hotlinks in a new random order on each launch.
                        Collections.shuffle(crossPlatformDatumList);
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                            Log.e("dkdk", "onResponse: "+Common.crossPlatformData.size());
                        }
                    }
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        // Account apps are shuffled the same way and appended last, after the
                        // hotlinks and the cross platform apps.
                        Collections.shuffle(accountwiseAppArrayList);
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }
                    // With no hotlinks, sdkAdData falls back to the whole combined list. For
                    // example, zero hotlinks and five other apps leave five entries in both lists.
                    if (Common.sdkAdData != null && Common.sdkAdData.size() == 0) {
                        Common.sdkAdData.addAll(Common.crossPlatformData);
                    }

                    // A missing jsonData throws on the next line. The promo lists are already
                    // rebuilt at that point, so they stay, while the ad settings and video ads
                    // below are skipped before the catch calls callHome.
                    JsonData jsonData = response.body().getJsonData();

                    Common.CF = jsonData.getCF();
                    Common.CURL = jsonData.getCURL();

                    // Each setting is copied from the response into AppPrefrence; the AdMob app id
                    // stored here is the one callHome passes to MobileAds.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // Each entry is copied into a new VideoAd and appended to the static list,
                    // which is emptied first.
                    AllAdsKeyPlace.videoAds.clear();
                    // A null list leaves videoAds empty, because it was cleared just above.
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }
                    }
                    // Both loads run only on this success path; the failure and exception paths go
                    // to callHome without them.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);

                    callHome();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from a partial record still moves on, so a bad response leads
                    // to the next screen instead of leaving the splash open.
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // Log error here since request failed
                Log.e("SDKError", String.valueOf(t.getMessage()));
                // A failed request changes none of the shared lists or stored settings before
                // moving on.
                callHome();
            }
        });
    }

    private void callHome() {
        // On the failure and exception paths this reads whatever app id AppPrefrence held without
        // an update from this response.
        MobileAds.initialize(this, appPrefrence.getAM_AppID());
        // The 6000 ms count starts when callHome runs, not when the screen opened, so the total
        // wait is the request time plus six seconds.
        int SPLASH_TIME_OUT = 6000;
        // The Handler is created without a Looper argument, so it uses the main thread's looper;
        // the task is removed when this activity is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The promo list picks the next screen: any entry leads to SkipActivity, and none
                // leads straight to StartActivity.
                if (Common.crossPlatformData != null &&Common.crossPlatformData.size() != 0) {

                    Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                    startActivity(intent);
                }
                // Finishing keeps the splash off the back stack of the screen just opened.
                finish();

            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a splash closed during the
        // wait does not open the next screen later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
