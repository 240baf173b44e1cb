package com.nornevo.videoplayer.playerControl;

import android.app.Service;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

/**
 * Shows the media notification of the video that VideoPlayerActivity plays, and acts on the
 * pause, play and stop that the notification sends back.
 */
public class PlayerService extends Service {
    /**
     * The player of VideoPlayerActivity; null when no video plays.
     */
    public static Player player;
    /**
     * The token of this service's media session, for the notification's media style.
     */
    MediaSession.Token mediaSession;
    private MediaSessionCompat session;
    private PlayerNotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "PlayerService");
        mediaSession = (MediaSession.Token) session.getSessionToken().getToken();
        notificationManager = new PlayerNotificationManager(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        switch (action) {
            case "PlayerService.ACTION_PAUSE":
                if (player != null) {
                    player.pause();
                }
                notificationManager.startNotify("PlaybackStatus.PAUSED");
                break;
            case "PlayerService.ACTION_STOP":
                if (player != null) {
                    player.stop();
                }
                notificationManager.cancelNotify();
                stopSelf();
                break;
            case "PlayerService.ACTION_PLAY":
                if (player != null) {
                    player.play();
                }
                // Falls through: playing, so the notification offers pause.
            default:
                notificationManager.startNotify("PlaybackStatus.PLAYING");
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        session.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
