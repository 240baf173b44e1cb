/*
 * Walks the start-up screens under Robolectric: the intro, the splash that fetches its record from
 * a local SettingsServer, the promoted-app grid, the start screen, the more-apps list and the exit
 * screen. Each test reads the next started activity from the application's shadow, so its
 * assertions follow the order in which screens are opened. The lists in Common and AllAdsKeyPlace
 * are static and filled by the splash, so setUp empties them first.
 */
package com.nornevo.videoplayer.SE;

import static com.nornevo.videoplayer.TestSupport.assertStarted;
import static com.nornevo.videoplayer.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.SE.Model.APIClient;
import com.nornevo.videoplayer.SE.Model.AppPrefrence;
import com.nornevo.videoplayer.SE.Model.Common;
import com.nornevo.videoplayer.SE.Model.CrossPlatformDatum;
import com.nornevo.videoplayer.TestSupport;
import com.nornevo.videoplayer.activity.BothActivity;
import com.nornevo.videoplayer.stubs.SettingsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartupFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.registerProviders();
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    /**
     * Adds count apps named App 0 onward with packages com.example.app0 onward; addApps(5) gives
     * App 0 to App 4.
     */
    private static void addApps(int count) {
        for (int i = 0; i < count; i++) {
            CrossPlatformDatum app = new CrossPlatformDatum();
            app.setAppName("App " + i);
            app.setPackageName("com.example.app" + i);
            Common.crossPlatformData.add(app);
        }
    }

    /**
     * A store link must be a view intent; its data string is the link that the tests compare.
     */
    private static String storeLink(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void introShowsOnFirstLaunchOnly() {
        // Nothing starts on the first launch until rlStart is clicked; the second launch in the
        // same test goes straight to SplashActivity and finishes itself.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        intro.findViewById(R.id.rlStart).performClick();
        assertStarted(SplashActivity.class);

        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertStarted(SplashActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void splashStoresTheRecordThenOpensTheGrid() throws Exception {
        try (SettingsServer server = new SettingsServer(0)) {
            // BASE_URL is static and read by each getClient call, so every later request goes to
            // this server.
            APIClient.BASE_URL = server.baseUrl();
            Robolectric.buildActivity(SplashActivity.class).setup();
            // APIClient posts its callbacks to the main looper, so the test idles it until the
            // response has filled the list.
            idleUntil(Duration.ofMillis(10), () -> !Common.crossPlatformData.isEmpty());

            AppPrefrence prefs = new AppPrefrence(app);
            // These values come from the record that SettingsServer returns.
            assertEquals("1", prefs.getAds_On_Off());
            assertEquals("ca-app-pub-3940256099942544/1033173712", prefs.getAM_INTERTITIAL());
            assertEquals("ca-app-pub-3940256099942544/6300978111", prefs.getAM_RECT_BIG_HOME());
            // The two hotlinks lead, in the server's order, then three cross-platform and one
            // account-wise app.
            assertEquals(6, Common.crossPlatformData.size());
            assertEquals("Daily Notes", Common.crossPlatformData.get(0).getAppName());
            assertEquals("com.example.photoframes", Common.crossPlatformData.get(1).getPackageName());
            assertEquals(2, Common.sdkAdData.size());
            assertEquals(server.baseUrl(), Common.CURL);
            assertEquals(1, AllAdsKeyPlace.videoAds.size());

            // The list is filled but nothing has started yet: the grid opens only after more time
            // passes on the main looper.
            assertNull(shadowOf(app).getNextStartedActivity());
            idleUntil(Duration.ofSeconds(1), () -> shadowOf(app).peekNextStartedActivity() != null);
            assertStarted(SkipActivity.class);

            // A second splash in the same process replaces the lists instead of adding to them.
            Robolectric.buildActivity(SplashActivity.class).setup();
            idleUntil(Duration.ofSeconds(1), () -> shadowOf(app).peekNextStartedActivity() != null);
            // Six again, not twelve, after the second response.
            assertEquals(6, Common.crossPlatformData.size());
        }
    }

    @Test
    public void splashOpensStartWhenTheServerIsUnreachable() throws Exception {
        // Closing the server before the splash makes its request fail; the failure leads to
        // StartActivity and leaves the list empty.
        SettingsServer server = new SettingsServer(0);
        APIClient.BASE_URL = server.baseUrl();
        server.close();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(Duration.ofSeconds(1), () -> shadowOf(app).peekNextStartedActivity() != null);
        assertStarted(StartActivity.class);
        assertTrue(Common.crossPlatformData.isEmpty());
    }

    @Test
    public void gridListsPromotedAppsWithStoreLinks() {
        addApps(5);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        RecyclerView grid = skip.findViewById(R.id.rvSkip);
        // The grid shows all five apps, where the start screen below shows three.
        assertEquals(5, grid.getAdapter().getItemCount());
        // Child 1 is the second row, so it holds App 1 and its link carries com.example.app1.
        assertEquals("App 1", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());

        grid.getChildAt(1).findViewById(R.id.img).performClick();
        assertEquals("market://details?id=com.example.app1", storeLink(shadowOf(app).getNextStartedActivity()));

        // With no store app to answer, the install button shows a toast instead.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes an intent that no activity answers fail, as on a device
        // without a store app; the expected toast text begins with a space and must match exactly.
        grid.getChildAt(2).findViewById(R.id.install1).performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());

        skip.findViewById(R.id.next).performClick();
        assertStarted(StartActivity.class);
    }

    @Test
    public void gridOpensStartWithoutDataOrNetwork() {
        // With an empty list the grid goes straight on to StartActivity; the second launch has
        // apps but no active network and does the same.
        Robolectric.buildActivity(SkipActivity.class).setup();
        assertStarted(StartActivity.class);

        addApps(2);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SkipActivity.class).setup();
        assertStarted(StartActivity.class);
    }

    @Test
    public void startScreenLeadsToHomeMoreAppsAndExit() {
        addApps(5);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // MoviesAdapter is built with "3", so five apps give three items.
        assertEquals(3, ((RecyclerView) start.findViewById(R.id.rvStart)).getAdapter().getItemCount());

        start.findViewById(R.id.btnPlayer).performClick();
        assertStarted(BothActivity.class);
        start.findViewById(R.id.btnMore).performClick();
        assertStarted(MoreActivity.class);
        start.onBackPressed();
        assertStarted(S_ThankyouActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void moreAppsListsAppsAndAsksBeforeExit() {
        addApps(4);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.rvList);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Child 3 is the last of the four rows, App 3.
        grid.getChildAt(3).findViewById(R.id.install1).performClick();
        assertEquals("market://details?id=com.example.app3", storeLink(shadowOf(app).getNextStartedActivity()));

        more.findViewById(R.id.btnExit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and leaves the screen open; a second dialog's Yes finishes the
        // activity.
        dialog.findViewById(R.id.tv_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(more.isFinishing());

        more.findViewById(R.id.btnExit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_yes).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void exitScreenThanksRatesReturnsAndQuits() {
        S_ThankyouActivity thanks = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        TextView text = thanks.findViewById(R.id.tv_thankyou);
        // The text is "Thank You " with a trailing space; of its ten characters, the spans start
        // at index 1, the h, and 7, the o, both in #CC2655, and there must be exactly two.
        assertEquals("Thank You ", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        List<Integer> coloured = new ArrayList<>();
        for (ForegroundColorSpan span : spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)) {
            assertEquals(Color.parseColor("#CC2655"), span.getForegroundColor());
            coloured.add(spanned.getSpanStart(span));
        }
        assertTrue(coloured.contains(1) && coloured.contains(7) && coloured.size() == 2);

        thanks.findViewById(R.id.llRate).performClick();
        // Rate opens the store page of this app's own package.
        assertEquals("market://details?id=com.nornevo.videoplayer", storeLink(shadowOf(app).getNextStartedActivity()));
        // rlExitNo goes back to StartActivity and finishes the exit screen; a fresh exit screen's
        // rlExitYes finishes it as well.
        thanks.findViewById(R.id.rlExitNo).performClick();
        assertStarted(StartActivity.class);
        assertTrue(thanks.isFinishing());

        S_ThankyouActivity again = Robolectric.buildActivity(S_ThankyouActivity.class).setup().get();
        again.findViewById(R.id.rlExitYes).performClick();
        assertTrue(again.isFinishing());
    }
}
