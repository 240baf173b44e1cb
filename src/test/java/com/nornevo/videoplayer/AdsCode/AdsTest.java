/*
 * Checks, under Robolectric, that launching MainActivity makes its ad placements ask with the unit
 * ids stored in AppPrefrence when the stored flag is "1", and that they ask nothing when the flag
 * is off or a unit id is empty.
 */
package com.nornevo.videoplayer.AdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.AppPrefrence;
import com.nornevo.videoplayer.TestSupport;
import com.nornevo.videoplayer.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Each placement gets its own unit id, so a placement that read the wrong one fails its
     * assertion.
     */
    private static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    private static final String BANNER = "ca-app-pub-3940256099942544/6300978111";
    private static final String RECTANGLE = "ca-app-pub-3940256099942544/6300978112";
    private final AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        TestSupport.registerProviders();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The interstitial is a static shared by every test; load returns early while an ad is
        // loaded or loading, so a leftover from another test would hide a missing load.
        AllAdsKeyPlace.interstitial.ad = null;
        prefs.setAM_INTERTITIAL(INTERSTITIAL);
        prefs.setAM_Adaptive_Banner(BANNER);
        prefs.setAM_RECT_BIG_HOME(RECTANGLE);
    }

    /**
     * Exactly one child, an AdView, is expected, so a placement added twice also fails.
     */
    private static String unitIn(MainActivity screen, int container) {
        RelativeLayout layout = screen.findViewById(container);
        assertEquals(1, layout.getChildCount());
        return ((AdView) layout.getChildAt(0)).getAdUnitId();
    }

    @Test
    public void placementsAskWithTheStoredUnitIdsWhenAdsAreOn() {
        prefs.setAds_On_Off("1");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(INTERSTITIAL, AllAdsKeyPlace.interstitial.ad.getAdUnitId());
        assertEquals(RECTANGLE, unitIn(screen, R.id.adsContainer));
        assertEquals(BANNER, unitIn(screen, R.id.bannerContainer));

        // On, but with no unit id stored, a placement asks nothing.
        AllAdsKeyPlace.betaInterstitial.ad = null;
        // An empty id makes adsOn false, so load returns before creating an ad; the ad was cleared
        // just before, so only this call decides the result.
        prefs.setAM_BETA("");
        AllAdsKeyPlace.LoadInterstitialBetaAds(screen);
        assertNull(AllAdsKeyPlace.betaInterstitial.ad);
    }

    @Test
    public void placementsAskNothingWhenAdsAreOff() {
        // Any flag but "1" turns every placement off.
        prefs.setAds_On_Off("0");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(AllAdsKeyPlace.interstitial.ad);
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adsContainer)).getChildCount());
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.bannerContainer)).getChildCount());
    }
}
