package com.nornevo.videoplayer.activity;

import static com.nornevo.videoplayer.TestSupport.addVideo;
import static com.nornevo.videoplayer.TestSupport.assertStarted;
import static com.nornevo.videoplayer.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.TestSupport;
import com.nornevo.videoplayer.adapter.FolderAdapter;
import com.nornevo.videoplayer.adapter.VideoAdapter;
import com.nornevo.videoplayer.allVideo.BrowseDirectoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreJobsTest {
    /**
     * Granted up front by tests that should list folders at once, and passed back as the
     * permission array to onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A fresh directory for each test, for videos whose files must really exist so that a delete
     * can be seen on disk.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        TestSupport.registerProviders();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper first so that queued adapter updates and layout have run, then reads
     * only the attached children in layout order, so it sees only the rows that fit on screen.
     */
    private static List<String> names(VideoListActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.videoRecycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.name));
        }
        return names;
    }

    /**
     * The bucket id goes in as the string extra "id", the same form the folder list passes on (see
     * the "12" check below).
     */
    private static VideoListActivity openFolder(long bucketId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("id", String.valueOf(bucketId)).putExtra("name", name);
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    @Test
    public void homeOpensAllVideosAndFolders() {
        // Each click starts one activity, and assertStarted reads them back in the order they were
        // started.
        BothActivity home = Robolectric.buildActivity(BothActivity.class).setup().get();
        home.findViewById(R.id.img_all_video).performClick();
        assertStarted(BrowseDirectoryActivity.class);
        home.findViewById(R.id.img_folder).performClick();
        assertStarted(MainActivity.class);
    }

    @Test
    public void foldersListCountsWithPlaceholdersAndOpenVideos() {
        // Granted before the activity is built, so the folder list loads without a permission
        // request.
        shadowOf(app).grantPermissions(STORAGE);
        addVideo(11, "Folder 1", "/v/1/a.mp4", 1000, 1000, 1);
        // Folder 1 gets one video and Folders 2 to 8 get two each, with bucket ids 11 to 18, so
        // both the singular and the plural count texts appear.
        for (int f = 2; f <= 8; f++) {
            addVideo(10 + f, "Folder " + f, "/v/" + f + "/a.mp4", 1000, 1000, 1);
            addVideo(10 + f, "Folder " + f, "/v/" + f + "/b.mp4", 1000, 1000, 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rec);
        FolderAdapter adapter = (FolderAdapter) list.getAdapter();
        // Eight folders plus two extra items make 10; positions 0 and 7 have view type 2 and the
        // rest type 1, which puts Folder 1 at child 1 and Folder 2 at child 2.
        assertEquals(10, adapter.getItemCount());
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 0 || i == 7 ? 2 : 1, adapter.getItemViewType(i));
        }
        assertEquals("Folder 1", text(list.getChildAt(1), R.id.name));
        assertEquals("1 Video", text(list.getChildAt(1), R.id.duration));
        assertEquals("2 Videos", text(list.getChildAt(2), R.id.duration));

        // Clicking Folder 2's card passes its bucket id 10 + 2 = 12 as the string "12", along with
        // its name, to VideoListActivity.
        list.getChildAt(2).findViewById(R.id.card).performClick();
        Intent open = assertStarted(VideoListActivity.class);
        assertEquals("12", open.getStringExtra("id"));
        assertEquals("Folder 2", open.getStringExtra("name"));
    }

    @Test
    public void foldersAskForStorageAndOfferSettingsAfterDenial() {
        addVideo(1, "Movies", "/v/a.mp4", 1000, 1000, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission was granted, so the activity asks with request code 1 and sets no adapter
        // yet.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(((RecyclerView) main.findViewById(R.id.rec)).getAdapter());

        // The result is fed back by hand with the same request code; with both permissions denied,
        // the activity shows an AlertDialog.
        main.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        // Cleared so that the next started activity read below is the one the dialog's button
        // starts, not one queued earlier.
        shadowOf(app).clearNextStartedActivities();
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work that the click posted to the main looper run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        assertEquals("package:com.nornevo.videoplayer", open.getDataString());

        // A later grant on the same activity loads the list: one folder plus one extra item, as in
        // the list test, makes two.
        main.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rec)).getAdapter().getItemCount());

        // After a denial the settings dialog comes at once, without asking again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
        // The check against settings keeps the dialog left over from the first activity from
        // passing the test.
        assertTrue(ShadowDialog.getLatestDialog() != settings && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void foldersShowEmptyStateAndRefreshOnPull() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        // Storage is granted but the store is empty, so the empty layout shows and no adapter is
        // set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.noVideoLayout).getVisibility());
        assertNull(((RecyclerView) main.findViewById(R.id.rec)).getAdapter());

        addVideo(1, "Movies", "/v/a.mp4", 1000, 1000, 1);
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeToRefresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, which runs the pull's handler without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // After the refresh the new folder is listed, the empty layout is gone and the spinner has
        // stopped.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rec)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.noVideoLayout).getVisibility());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void folderVideosSearchAndKeepTheirSortOrder() throws Exception {
        // Bucket 7 holds c, a and d with date_added 1, 2 and 3; b is in bucket 8 and must not
        // appear.
        addVideo(7, "Holiday", "/v/h/c.mp4", 40_000, 20, 1);
        addVideo(7, "Holiday", "/v/h/a.mp4", 10_000, 10, 2);
        addVideo(7, "Holiday", "/v/h/d.mp4", 30_000, 40, 3);
        addVideo(8, "Other", "/v/o/b.mp4", 20_000, 30, 4);
        VideoListActivity list = openFolder(7, "Holiday");
        assertEquals("Holiday", ((Toolbar) list.findViewById(R.id.toolbar2)).getTitle());
        // The default order is newest first: d (3), a (2), c (1); c is the third child, and its
        // 40_000 ms show as 0:40.
        assertEquals(List.of("d.mp4", "a.mp4", "c.mp4"), names(list));
        assertEquals("0:40", text(list.videoRecycler.getChildAt(2), R.id.duration));

        // On a device the filtering step runs on a worker thread (here filter() runs it at once),
        // so it leaves the shown rows alone.
        Filter filter = list.adapter.getFilter();
        // Reflection reaches performFiltering on the adapter's filter class so that the step can
        // be called directly on this thread.
        Method filtering = filter.getClass().getMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        filtering.invoke(filter, "A.");
        assertEquals(3, list.adapter.getItemCount());
        // Through filter() the result is published via the main looper, so idleUntil steps the
        // looper until one row remains; "A." matches a.mp4 whatever the case.
        filter.filter("A.");
        idleUntil(Duration.ofMillis(10), () -> list.adapter.getItemCount() == 1);
        assertEquals(List.of("a.mp4"), names(list));

        // faz gives the order a, c, d and shows all three videos again, so the earlier search no
        // longer applies.
        shadowOf(list).clickMenuItem(R.id.faz);
        assertEquals(List.of("a.mp4", "c.mp4", "d.mp4"), names(list));

        // A new activity for the same folder opens in that order with faz checked, so the choice
        // outlives the activity.
        VideoListActivity reopened = openFolder(7, "Holiday");
        assertEquals(List.of("a.mp4", "c.mp4", "d.mp4"), names(reopened));
        assertTrue(((Toolbar) reopened.findViewById(R.id.toolbar2)).getMenu().findItem(R.id.faz).isChecked());
    }

    @Test
    public void videoMenuShowsPropertiesAndDeletes() throws Exception {
        File keep = folder.newFile("keep.mp4");
        File gone = folder.newFile("gone.mp4");
        // keep (date_added 20) is newer than gone (10), so gone is listed second, as child 1.
        addVideo(3, "Clips", keep.getPath(), 65_000, 2 * 1024 * 1024, 20);
        addVideo(3, "Clips", gone.getPath(), 3_725_000, 512 * 1024, 10);
        VideoListActivity list = openFolder(3, "Clips");
        View row = list.videoRecycler.getChildAt(1);

        row.findViewById(R.id.extra).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("gone.mp4", ((TextView) menu.findViewById(R.id.txtFilename)).getText().toString());
        menu.findViewById(R.id.rlProperties).performClick();
        Dialog properties = ShadowDialog.getLatestDialog();
        assertEquals("gone.mp4", ((TextView) properties.findViewById(R.id.name)).getText().toString());
        // 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, shown as 1:02:05; 512 * 1024 bytes show as 512
        // KB.
        assertEquals("1:02:05", ((TextView) properties.findViewById(R.id.duration)).getText().toString());
        assertEquals("512 KB", ((TextView) properties.findViewById(R.id.fsize)).getText().toString());
        assertEquals(gone.getPath(), ((TextView) properties.findViewById(R.id.location)).getText().toString());
        // A date_added of 10 lies at the very start of the epoch, hence 01 Jan 1970.
        assertEquals("01 Jan 1970", ((TextView) properties.findViewById(R.id.date)).getText().toString());
        properties.findViewById(R.id.txtClose).performClick();
        assertFalse(properties.isShowing());

        row.findViewById(R.id.extra).performClick();
        // Delete in the menu opens a confirming AlertDialog; its positive button removes the
        // video, and idling runs the work the click posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        // Only gone's file is removed, and the list shrinks to one row.
        assertEquals(1, list.adapter.getItemCount());
        // A search after the delete no longer finds the deleted video.
        int[] found = {-1};
        // found starts at -1 so that idleUntil waits for the FilterListener callback; "e" matches
        // both keep.mp4 and gone.mp4, so a count of 1 shows the filter's source dropped the
        // deleted row.
        list.adapter.getFilter().filter("e", count -> found[0] = list.adapter.getItemCount());
        idleUntil(Duration.ofMillis(10), () -> found[0] >= 0);
        assertEquals(1, found[0]);
        try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            // The store itself now holds only keep's row.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(keep.getPath(), rows.getString(0));
        }
    }

    @Test
    public void allVideosListsEveryFolder() {
        // Rows in two buckets with date_added 3, 2 and 1, so newest first gives a, b, c across the
        // folders.
        addVideo(1, "One", "/v/1/a.mp4", 1000, 1000, 3);
        addVideo(2, "Two", "/v/2/b.mp4", 1000, 1000, 2);
        addVideo(2, "Two", "/v/2/c.mp4", 1000, 1000, 1);
        BrowseDirectoryActivity all = Robolectric.buildActivity(BrowseDirectoryActivity.class).setup().get();
        assertEquals("All Videos", ((Toolbar) all.findViewById(R.id.toolbar2)).getTitle());
        assertEquals(List.of("a.mp4", "b.mp4", "c.mp4"), names(all));
        // The third child is c.mp4, and its position 2 in the whole list goes to the player as
        // "position".
        all.videoRecycler.getChildAt(2).performClick();
        assertEquals(2, assertStarted(VideoPlayerActivity.class).getIntExtra("position", -1));
    }
}
