/*
 * Builds the player's media notification and keeps PlayerService in the foreground with it. Its
 * play/pause and stop buttons are PendingIntents that route action strings back to the service.
 * startNotify cancels any notification with id 555, creates the channel on Android O and later,
 * then reposts it through startForeground under that same id. cancelNotify undoes this. The
 * NotificationManager is fetched once in setupChannels and reused.
 */
package com.nornevo.videoplayer.playerControl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationManagerCompat;
import androidx.media.app.NotificationCompat;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.activity.MainActivity;

class PlayerNotificationManager {
    private final PlayerService service;
    private NotificationManager notificationManager;
    public PlayerNotificationManager(PlayerService service){
        this.service = service;
    }
    /**
     * Each action gets its own request code so the play, pause and stop PendingIntents stay
     * separate.
     */
    private PendingIntent createAction(String action,int request_code_intent){
        Intent intent = new Intent(service, PlayerService.class);
        intent.setAction(action);
        return PendingIntent.getService(service,request_code_intent,intent, 0);
    }
    /**
     * Only the exact string "PlaybackStatus.PAUSED" shows the play button. Any other value,
     * including null, keeps the pause button, because equals is called on the literal.
     */
    public  void startNotify(String playbackStatus) {
        PendingIntent play_pause = createAction("PlayerService.ACTION_PAUSE",1);//pending intent = nơi để thông báo , hàm gọi đến (play, pause, stop)
        int play_pause_icon = R.drawable.pause;
        String play_pause_title = "pause";
        if("PlaybackStatus.PAUSED".equals(playbackStatus)){
            play_pause = createAction("PlayerService.ACTION_PLAY",2);
            play_pause_icon = R.drawable.exo_icon_play;
            play_pause_title = "play";
        }
        PendingIntent action_stop = createAction("PlayerService.ACTION_STOP",3);
        Intent openPlayerApp = new Intent(service, MainActivity.class);
        openPlayerApp.setAction(Intent.ACTION_MAIN);
        openPlayerApp.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, openPlayerApp, 0);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(service);
        // Clears the old notification under id 555, the same id startForeground reuses below.
        notificationManagerCompat.cancel(555);

        // Channels exist only from API 26. Their id "NOTIFICATION_ID" must match the builder's
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }
        //tạo ra notify , tạo ra 1 kênh để nhận được thông báo từ media button của điện thoại hit được trực tiếp
        Notification notification = new androidx.core.app.NotificationCompat.Builder(service,"NOTIFICATION_ID")
                .setSmallIcon(R.drawable.exo_edit_mode_logo)
                .setContentTitle("Music")
                .setContentText("Hello World! Testing video service")
                .setContentIntent(pendingIntent)
                .addAction(play_pause_icon,play_pause_title,play_pause)
                .addAction(R.drawable.exo_icon_stop,"stop",action_stop)
                .setStyle(new NotificationCompat.MediaStyle()
                .setMediaSession(MediaSessionCompat.Token.fromToken(service.mediaSession))
                .setShowActionsInCompactView(0,1)
                .setShowCancelButton(true)
                .setCancelButtonIntent(action_stop)).build();
        service.startForeground(555,notification);//set notify
    }
    private void setupChannels() {
        CharSequence adminChannelName = "Show Notification";
        String adminChannelDescription = "show notification";

        // Calling this on every startNotify is harmless, because re-creating an existing channel
        // only updates its name and description.
        NotificationChannel adminChannel = new NotificationChannel("NOTIFICATION_ID", adminChannelName, NotificationManager.IMPORTANCE_LOW);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(Color.RED);
        if (notificationManager == null) {
            notificationManager = service.getSystemService(NotificationManager.class);
        }
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }

    /**
     * Passing true also removes the notification posted with id 555.
     */
    public void cancelNotify() {
        service.stopForeground(true);//bắt buộc để cho service có thể bị kill
    }
}
