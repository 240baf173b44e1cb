package com.nornevo.videoplayer.AdsCode;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nornevo.videoplayer.SE.Model.AppPrefrence;
import com.nornevo.videoplayer.SE.Model.VideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The interstitials, with the unit ids that SplashActivity stored in AppPrefrence, and the video
 * ads that it read.
 */
public class AllAdsKeyPlace {
    public static List<VideoAd> videoAds = new ArrayList<>();

    static final Interstitial interstitial = new Interstitial();
    static final Interstitial betaInterstitial = new Interstitial();

    public static void LoadInterstitialAds(Activity activity) {
        interstitial.load(activity, new AppPrefrence(activity).getAM_INTERTITIAL());
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        betaInterstitial.load(activity, new AppPrefrence(activity).getAM_BETA());
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        interstitial.show();
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        betaInterstitial.show();
    }

    /**
     * One interstitial placement: at most one ad loaded or loading at a time, shown when asked or,
     * if it is still loading then, as soon as it has loaded.
     */
    static final class Interstitial {
        InterstitialAd ad;
        private boolean showWhenLoaded;

        void load(Activity activity, String unitId) {
            if (!CommonAds.adsOn(activity, unitId) || ad != null && (ad.isLoaded() || ad.isLoading())) {
                return;
            }
            final InterstitialAd newAd = new InterstitialAd(activity);
            newAd.setAdUnitId(unitId);
            newAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (showWhenLoaded) {
                        showWhenLoaded = false;
                        newAd.show();
                    }
                }
            });
            ad = newAd;
            newAd.loadAd(new AdRequest.Builder().build());
        }

        void show() {
            if (ad != null && ad.isLoaded()) {
                ad.show();
            } else {
                showWhenLoaded = ad != null && ad.isLoading();
            }
        }
    }
}
