/*
 * Builds a full-screen ExoPlayer from the static playlist, then hands the same player to
 * PlayerService through its static field before starting the service, so the notification's pause,
 * play and stop act on this player. setarray has to run before onCreate, and onDestroy undoes the
 * set-up in reverse: service stopped, field cleared, player released.
 */
package com.nornevo.videoplayer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.model.VideoItem;
import com.nornevo.videoplayer.playerControl.PlayerService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the list handed over by setarray as one playlist, from the "position" extra on, and keeps
 * PlayerService's notification while it plays.
 */
public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Static so that a caller can set it before the activity exists; onCreate reads it once, so
     * replacing it later does not change a running player.
     */
    private static List<VideoItem> playlist = new ArrayList<>();
    private SimpleExoPlayer player;

    public static void setarray(List<VideoItem> videos) {
        playlist = videos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        player = new SimpleExoPlayer.Builder(this).build();
        for (VideoItem video : playlist) {
            player.addMediaItem(MediaItem.fromUri(Uri.fromFile(new File(video.getDATA()))));
        }
        ((PlayerView) findViewById(R.id.player_view)).setPlayer(player);
        // The extra is an index into the playlist and is 0 when absent: position 2 starts the
        // third video at 0 ms, before prepare loads it.
        player.seekTo(getIntent().getIntExtra("position", 0), 0);
        player.prepare();
        player.play();

        PlayerService.player = player;
        startService(new Intent(this, PlayerService.class));
    }

    @Override
    protected void onDestroy() {
        stopService(new Intent(this, PlayerService.class));
        // Cleared before release, so the service no longer reaches a released player.
        PlayerService.player = null;
        player.release();
        super.onDestroy();
    }
}
