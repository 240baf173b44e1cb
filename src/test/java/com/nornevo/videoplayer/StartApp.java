package com.nornevo.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.nornevo.videoplayer.SE.Model.APIClient;
import com.nornevo.videoplayer.stubs.SettingsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * The start: runs the app under Robolectric, its host here, as a device starts it from the
 * launcher. The device's part is done here: the Picasso provider, the media store stand-in filled
 * from the video files of the folder -Dvideos names, the settings server stand-in, the storage
 * permission granted. It prints the activity on screen and writes its window to
 * target/screen.png. Run: mvn test -Dtest=StartApp -Dvideos=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.registerProviders();
        addVideos(new File(System.getProperty("videos", ".")));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        try (SettingsServer server = new SettingsServer(0)) {
            APIClient.BASE_URL = server.baseUrl();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("On screen: " + activity.getClass().getName());
            View window = activity.getWindow().getDecorView();
            Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(screen));
            File png = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png.getAbsolutePath());
        }
    }

    /**
     * What a device's media scanner does for the folder: one row per video file, the folder as
     * its bucket.
     */
    private static void addVideos(File folder) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String mimeType = URLConnection.guessContentTypeFromName(file.getName());
            if (!file.isFile() || mimeType == null || !mimeType.startsWith("video/")) {
                continue;
            }
            TestSupport.addVideo(folder.getAbsolutePath().toLowerCase().hashCode(), folder.getAbsoluteFile().getName(),
                    file.getAbsolutePath(), 0, file.length(), file.lastModified() / 1000);
        }
    }
}
