/*
 * Lists the folders that contain videos, gated by a storage permission check. onCreate sets up
 * ads, the RecyclerView and pull-to-refresh. It then calls loadFolders directly below Marshmallow
 * or once WRITE_EXTERNAL_STORAGE is granted. Otherwise it requests the permission, or shows a
 * dialog that leads to the app's settings page. loadFolders queries MediaQuery, adds extra
 * view-type-2 entries, and passes the list with the real screen width to a new FolderAdapter on
 * every run, so pull-to-refresh and the permission callback both rebuild the list from scratch.
 */
package com.nornevo.videoplayer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.AdsCode.CommonAds;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.adapter.FolderAdapter;
import com.nornevo.videoplayer.model.FolderModel;
import com.nornevo.videoplayer.model.MediaQuery;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private RecyclerView folderRecycler;
    private static final int PERMISSION_REQUEST_CODE = 1;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout noVideoLayout;
    FrameLayout native_add,MainContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Interstitial loading is requested before the show call, and both ad containers are
        // filled before the list views are set up.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(MainActivity.this,findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(MainActivity.this,findViewById(R.id.bannerContainer));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        folderRecycler = findViewById(R.id.rec);
        folderRecycler.setLayoutManager(new LinearLayoutManager(this));

        noVideoLayout = findViewById(R.id.noVideoLayout);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFolders();
                // loadFolders() runs synchronously on the main thread, so the spinner can be
                // stopped as soon as it returns.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Below API 23 storage permissions are granted at install time, so the folders load with
        // no runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadFolders();
        } else {
            if (checkPermission(MainActivity.this)) {
                loadFolders();
            } else {
                requestPermission(MainActivity.this);
            }
        }

    }


    /**
     * Loads the video folders and inserts a view-type-2 entry at every seventh position.
     */
    private void loadFolders() {

        // getRealMetrics reports the full physical display width, including space used by system
        // bars, and FolderAdapter receives that pixel value.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        List<FolderModel> folderList = new MediaQuery(getApplicationContext()).getfolderList();

        if (folderList.size() > 0) {

            int showViewPos = 0;
            // The loop bound is read again on each pass, so it also covers the entries being
            // inserted, and showViewPos marks positions 0, 7, 14 and so on in the grown list.
            // Example: 10 folders get an entry at 0 (size 11) and another at 7 (size 12), and the
            // loop stops at i = 12, leaving two extra entries among 12.
            for (int i = 0; i < folderList.size(); i++) {
                if (i == showViewPos) {
                    FolderModel showView = new FolderModel();
                    showView.setViewType(2);
                    folderList.add(i,showView);
                    showViewPos = showViewPos+7;
                }
            }

            FolderAdapter adapter = new FolderAdapter(this, folderList,width);
            folderRecycler.setAdapter(adapter);
            noVideoLayout.setVisibility(View.GONE);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is tested, although the request below also asks for the read
     * permission.
     */
    private boolean checkPermission(Activity activity) {
        int permissionResult = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission(Activity activity) {
        // A true rationale result means the user has declined before, so the settings dialog is
        // shown instead of asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            showSettingsDialog();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults[0] is the result for WRITE_EXTERNAL_STORAGE, the first entry of the
                // requested array. An empty array, which the platform delivers when the request is
                // interrupted, is handled as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadFolders();
                } else { //not granted
                    showSettingsDialog();
                }
                break;
        }
    }

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the settings screen opens. Cancel only dismisses
                // it, so the folders stay unloaded until the activity is recreated or the user
                // pulls to refresh after granting.
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI built from this app's name makes the settings intent open this app's own
        // details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
