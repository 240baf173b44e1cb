/*
 * Plays real files through the app's player. setUp copies one clip resource into three files in a
 * single folder. tap opens that folder's list, filters it down to one file and builds
 * VideoPlayerActivity from the intent that the row's click starts. The tests reach ExoPlayer
 * through PlayerService's static player field to check the playlist and track skipping, and they
 * drive PlayerService by hand with the intents its notification actions carry. Loading happens on
 * other threads, so waits go through idleUntil, which steps the main looper until the condition
 * holds.
 */
package com.nornevo.videoplayer.playerControl;

import static com.nornevo.videoplayer.TestSupport.addVideo;
import static com.nornevo.videoplayer.TestSupport.assertStarted;
import static com.nornevo.videoplayer.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.nornevo.videoplayer.TestSupport;
import com.nornevo.videoplayer.activity.VideoListActivity;
import com.nornevo.videoplayer.activity.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Three copies of a two-second clip in one folder, newest first: a, b, c.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.registerProviders();
        String[] names = {"a.mp4", "b.mp4", "c.mp4"};
        for (int i = 0; i < names.length; i++) {
            File clip = folder.newFile(names[i]);
            try (InputStream in = PlayerTest.class.getResourceAsStream("/clip.mp4")) {
                Files.copy(in, clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // date_added 3 - i gives a 3, b 2 and c 1; the size is the copied file's real length.
            addVideo(5, "Clips", clip.getPath(), 2000, clip.length(), 3 - i);
        }
    }

    private static String playing(Player player) {
        // The last path segment of the current item's URI, that is, the name of the file playing.
        return player.getCurrentMediaItem().playbackProperties.uri.getLastPathSegment();
    }

    /**
     * Taps the row of the file name in the folder's list, filtered to that name, and opens the
     * player as the tap asks.
     */
    private ActivityController<VideoPlayerActivity> tap(String name) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("id", "5");
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, open).setup().get();
        list.adapter.getFilter().filter(name);
        idleUntil(Duration.ofMillis(10), () -> list.adapter.getItemCount() == 1);
        // Idles once more so that the filtered row is laid out before child 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.videoRecycler.getChildAt(0).performClick();
        // Robolectric only records the started intent, so the player activity is built from it
        // here.
        return Robolectric.buildActivity(VideoPlayerActivity.class, assertStarted(VideoPlayerActivity.class)).setup();
    }

    @Test
    public void tapPlaysTheVideoWithItsWholeFolderAsPlaylist() throws Exception {
        tap("b.mp4");
        Player player = PlayerService.player;
        // The playlist holds all three files of the folder, with b current, although only b's row
        // was tapped.
        assertEquals(3, player.getMediaItemCount());
        assertEquals("b.mp4", playing(player));
        idleUntil(Duration.ofMillis(10), () -> player.getPlaybackState() == Player.STATE_READY);
        // Waits for ExoPlayer to read the file, then checks the duration to within 100 ms of 2000.
        assertEquals(2000, player.getDuration(), 100);

        player.next();
        assertEquals("c.mp4", playing(player));
        player.previous();
        assertEquals("b.mp4", playing(player));
    }

    @Test
    public void notificationPausesResumesAndStops() throws Exception {
        ActivityController<VideoPlayerActivity> screen = tap("a.mp4");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlayerService.class.getName(), start.getComponent().getClassName());
        // The service is created from the intent the player screen started and sent start id 1.
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class, start).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        Player player = PlayerService.player;

        // The notification's first action toggles: while playing it offers pause, and after each
        // command the notification is posted again with the other action. PAUSE leaves
        // playWhenReady false and PLAY sets it true.
        String[] steps = {"PlayerService.ACTION_PAUSE", "PlayerService.ACTION_PLAY", "PlayerService.ACTION_PAUSE"};
        for (String expected : steps) {
            Notification notification = notifications.getNotification(555);
            Intent action = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
            assertEquals(expected, action.getAction());
            service.withIntent(action).startCommand(0, 2);
            assertEquals(expected.endsWith("PLAY"), player.getPlayWhenReady());
        }

        // The second action stops playback: the player goes idle, notification 555 is removed and
        // the service stops itself.
        Intent stop = shadowOf(notifications.getNotification(555).actions[1].actionIntent).getSavedIntent();
        service.withIntent(stop).startCommand(0, 3);
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertNull(notifications.getNotification(555));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        // Tearing down the player screen clears the static player and asks for the service to
        // stop.
        screen.pause().stop().destroy();
        assertNull(PlayerService.player);
        assertEquals(PlayerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
