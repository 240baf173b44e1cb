/*
 * Shows the videos of one folder in a single-column grid with search and a sort menu; the "id"
 * Intent extra picks the folder and the "name" extra titles it. The sort order lives in
 * PreferenceUtil. onCreate loads the list in the stored order, and onCreateOptionsMenu checks the
 * item that matches that order. Choosing another item saves the new order and rebuilds the adapter
 * from a new MediaQuery result. Search text goes to the current adapter's filter on every change
 * and on submit. The listener reads the adapter field at call time, so sortOrder must reassign
 * that field for searches to reach the new adapter.
 */
package com.nornevo.videoplayer.activity;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nornevo.videoplayer.AdsCode.AllAdsKeyPlace;
import com.nornevo.videoplayer.AdsCode.CommonAds;
import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.adapter.VideoAdapter;
import com.nornevo.videoplayer.model.MediaQuery;
import com.nornevo.videoplayer.model.VideoItem;
import com.nornevo.videoplayer.utils.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends AppCompatActivity {


    public VideoAdapter adapter;
    private List<VideoItem> list;
    public RecyclerView videoRecycler;
    private SearchView searchView;
    private PreferenceUtil util;
    private MediaQuery mediaQuery;
    private String id;private int widthPixels;
    FrameLayout native_add,MainContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Ad loading is requested before the show call, and the native banner and banner
        // containers are filled before the list query runs.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        CommonAds.NativeBannerAds(VideoListActivity.this,findViewById(R.id.adsContainer),findViewById(R.id.bannerLayout));
        CommonAds.BannerAds(VideoListActivity.this,findViewById(R.id.bannerContainer));

        // The real display width in pixels is computed once and kept in widthPixels, so sortOrder
        // can reuse it for each new adapter.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        widthPixels = outMetrics.widthPixels;



        Toolbar toolbar = findViewById(R.id.toolbar2);
        toolbar.setTitle(getIntent().getStringExtra("name"));
        setSupportActionBar(toolbar);

        util = PreferenceUtil.getInstance(getApplicationContext());

        SwipeRefreshLayout refreshLayout = findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh is switched off, so the list reloads only through the sort menu.
        refreshLayout.setEnabled(false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        id = getIntent().getStringExtra("id");

        mediaQuery = new MediaQuery(getApplicationContext());

        // The adapter receives the queried list plus a separate ArrayList copy of it, and
        // sortOrder builds the same pair for each new query.
        list = mediaQuery.getAllVideo(id, util.getSortOrder());
        List<VideoItem> arrayList = new ArrayList<>(list);

        adapter = new VideoAdapter(this, list,arrayList,widthPixels,true,"video");
        videoRecycler = findViewById(R.id.rec);
        // A GridLayoutManager with a span count of 1 lays the items out as one column.
        videoRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        videoRecycler.setAdapter(adapter);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like back, which finishes this activity.
        onBackPressed();
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.folder_toolbar, menu);

        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        // search_src_text and search_close_btn are the ids of the text field and close button
        // inside the AppCompat SearchView layout; they are looked up here so they can be
        // recolored.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint("Search here");
        searchEditText.setHintTextColor(getResources().getColor(R.color.colorLightGray));
        // Set a custom cursor drawable through the hidden TextView field
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.item_cursor);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        ImageView searchCloseIcon = searchView.findViewById(R.id.search_close_btn);
        searchCloseIcon.setColorFilter(Color.WHITE);
        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));
        // setMaxWidth(Integer.MAX_VALUE) lets the expanded search field take the full toolbar
        // width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Clearing the recycled view pool before filtering keeps earlier item views from
                // being reused for the filtered results, and returning false leaves the
                // SearchView's default handling in place.
                videoRecycler.getRecycledViewPool().clear();
                adapter.getFilter().filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                videoRecycler.getRecycledViewPool().clear();
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        MenuItem sortOrder = null;
        // Stored order values 0 to 7 map to the eight sort items in the same order that
        // onOptionsItemSelected uses; for example, order 4 checks R.id.faz.
        int order = util.getSortOrder();
        switch (order) {
            case 0:
                sortOrder = menu.findItem(R.id.dnf);
                break;
            case 1:
                sortOrder = menu.findItem(R.id.dof);
                break;
            case 2:
                sortOrder = menu.findItem(R.id.dulf);
                break;
            case 3:
                sortOrder = menu.findItem(R.id.dusf);
                break;
            case 4:
                sortOrder = menu.findItem(R.id.faz);
                break;
            case 5:
                sortOrder = menu.findItem(R.id.fza);
                break;
            case 6:
                sortOrder = menu.findItem(R.id.slf);
                break;
            case 7:
                sortOrder = menu.findItem(R.id.ssf);
                break;
            default:
                break;
        }
        sortOrder.setChecked(true);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A sort item re-sorts only when it was not already checked, so choosing the current order
        // runs no query. The search item returns true at once, and every other path goes on to the
        // superclass.
        switch (item.getItemId()) {
            default:
                break;
            case R.id.dnf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(0);
                }
                break;
            case R.id.dof:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(1);
                }
                break;
            case R.id.dulf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(2);
                }
                break;
            case R.id.dusf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(3);
                }
                break;
            case R.id.faz:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(4);
                }
                break;
            case R.id.fza:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(5);
                }
                break;
            case R.id.search:
                return true;
            case R.id.slf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(6);
                }
                break;
            case R.id.ssf:
                if (!item.isChecked()) {
                    item.setChecked(true);
                    sortOrder(7);
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void sortOrder(int order) {
        // The order is saved before the query so that the next onCreate and onCreateOptionsMenu
        // use it. The list is then read again from MediaQuery in the new order, and a new adapter
        // replaces the old one.
        util.saveSortOrder(order);
        list = mediaQuery.getAllVideo(id, order);
        adapter = new VideoAdapter(this, list, new ArrayList<>(list), widthPixels, true, "video");
        videoRecycler.setAdapter(adapter);

    }



    @Override
    public void onBackPressed() {
        // Back ends this activity with finish() instead of the inherited handler.
        finish();
    }
}
