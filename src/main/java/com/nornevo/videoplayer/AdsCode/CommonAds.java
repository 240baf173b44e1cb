package com.nornevo.videoplayer.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nornevo.videoplayer.SE.Model.AppPrefrence;

/**
 * Banner and rectangle placements, with the unit ids that SplashActivity stored in AppPrefrence.
 */
public class CommonAds {

    /**
     * Ads are asked for only when the stored ads_show_flag is "1" and the placement has a unit id.
     */
    static boolean adsOn(Context context, String unitId) {
        return "1".equals(new AppPrefrence(context).getAds_On_Off()) && !TextUtils.isEmpty(unitId);
    }

    public static void BannerAds(Activity activity, RelativeLayout bannerContainer) {
        loadAdView(activity, AdSize.BANNER, new AppPrefrence(activity).getAM_Adaptive_Banner(),
                bannerContainer, bannerContainer);
    }

    /**
     * A medium rectangle in adsContainer; bannerLayout is shown once an ad has loaded.
     */
    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout bannerLayout) {
        loadAdView(activity, AdSize.MEDIUM_RECTANGLE, new AppPrefrence(activity).getAM_RECT_BIG_HOME(),
                adsContainer, bannerLayout);
    }

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        NativeBannerAds(activity, adsContainer, rlBanner);
    }

    private static void loadAdView(Activity activity, AdSize size, String unitId, RelativeLayout container,
                                   final View shownOnLoad) {
        if (!adsOn(activity, unitId)) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shownOnLoad.setVisibility(View.VISIBLE);
            }
        });
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
