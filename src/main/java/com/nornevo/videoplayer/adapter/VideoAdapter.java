/*
 * Lists video items with Glide thumbnails, filters them by display name, supports a multi-select
 * mode, and offers per-row properties, delete and share actions. Two lists are kept: dupitems is
 * the full set that filtering searches and playback receives, while filteredvideoList is what the
 * rows show and starts as the same list object passed as l. onBindViewHolder stores each holder's
 * position, which the click listeners later use to index filteredvideoList. While action is true,
 * row taps toggle entries in mSparseBoolMultiSelect and update mActionMode's title instead of
 * starting VideoPlayerActivity.
 */
package com.nornevo.videoplayer.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.activity.VideoPlayerActivity;
import com.nornevo.videoplayer.model.VideoItem;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final Activity ctx;
    /**
     * When false, the size and date views are neither looked up nor bound, so those holder fields
     * stay null.
     */
    public final Boolean showDetails;
    /**
     * Read on every bind and every row tap, and this class never changes it. While it is true,
     * mActionMode must be non-null, because selection taps call its setTitle and finish.
     */
    public boolean action = false;
    public ActionMode mActionMode;
    /**
     * Compared with the literal "wtsupVideo" in showPopupMenu to choose which menu items are
     * visible.
     */
    String wtsupVideo;
    /**
     * The full, unfiltered list. Every filter pass reads from it, and it is the list handed to
     * VideoPlayerActivity on play.
     */
    public List<VideoItem> dupitems;
    private final List<VideoItem> list;
    /**
     * The constructor discards this initial value and points the field at the same list object as
     * list.
     */
    public List<VideoItem> filteredvideoList = new ArrayList<>();
    private final int width;
    /**
     * Maps adapter positions to true for selected rows. Deselected positions are deleted rather
     * than set to false, so size() is the selected count.
     */
    public final SparseBooleanArray mSparseBoolMultiSelect = new SparseBooleanArray();

    /**
     * l is stored as both list and filteredvideoList, and dup is stored as dupitems.
     */
    public VideoAdapter(Activity c, List<VideoItem> l, List<VideoItem> dup, int w, boolean showDetails,String wtsupVideo) {
        this.ctx = c;
        this.dupitems = dup;
        this.width = w;
        this.filteredvideoList = l;
        this.showDetails = showDetails;
        this.wtsupVideo=wtsupVideo;
        list = l;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        return new holder(inflater.inflate(R.layout.item_video_list, viewGroup, false));
    }

    /**
     * Every view state is reset on each bind because holders are recycled. Checkbox and extra
     * button visibility follow action, and the selected and checked state is read again from
     * mSparseBoolMultiSelect, so a recycled holder never keeps an earlier row's selection.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((holder) holder).position = position;
        ((holder) holder).nameTxt.setText(filteredvideoList.get(position).getDISPLAY_NAME());
        ((holder) holder).durationTxt.setText(filteredvideoList.get(position).getDURATION());
        if (showDetails) {
            ((holder) holder).sizeTxt.setText(filteredvideoList.get(position).getSIZE());
            ((holder) holder).dateTxt.setText(filteredvideoList.get(position).getDATE());
        }
        // getDATA supplies the file path that Glide loads as the thumbnail.
        Glide.with(ctx).load(filteredvideoList.get(position).getDATA()).into(((holder) holder).thumb);


        if (action) {
            ((VideoAdapter.holder) holder).extraBtn.setVisibility(View.INVISIBLE);
            ((VideoAdapter.holder) holder).deleteCheck.setVisibility(View.VISIBLE);
        } else {
            ((VideoAdapter.holder) holder).extraBtn.setVisibility(View.VISIBLE);
            ((VideoAdapter.holder) holder).deleteCheck.setVisibility(View.INVISIBLE);
        }
        if (mSparseBoolMultiSelect.get(position)) {
            ((holder) holder).itemView.setSelected(true);
            ((holder) holder).deleteCheck.setChecked(true);
        } else {
            ((holder) holder).itemView.setSelected(false);
            ((holder) holder).deleteCheck.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return filteredvideoList.size();
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on the Filter's worker thread and only builds a result list.
        // publishResults swaps that list in on the UI thread.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();
                List<VideoItem> result;
                if (charString.isEmpty()) {
                    // The shown list is replaced only in publishResults, on the UI thread, so binds
                    // never see the new list before the notify call.
                    result = dupitems;
                } else {
                    List<VideoItem> filteredList = new ArrayList<>();
                    for (VideoItem row : dupitems) {
                        // This is a case-insensitive substring match on the display name: the
                        // query "cat" keeps "My CAT.mp4" and drops "dog.mp4".
                        if (row.getDISPLAY_NAME().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // After an empty query this field becomes dupitems itself, so later removals from
                // the shown list also change the full list.
                filteredvideoList = (List<VideoItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class holder extends RecyclerView.ViewHolder {
        /**
         * Holds one row's views. The constructor wires the row tap and the extra button once, and
         * each click reads position and the adapter's current lists at that moment.
         */
        final ImageView thumb, extraBtn;

        /**
         * Copied from the bind position. Every listener below indexes filteredvideoList with it at
         * click time.
         */
        int position;
        final TextView nameTxt, durationTxt;

        /**
         * Kept in a field so the menu's inner listeners can dismiss the menu dialog before they
         * open the next one.
         */
        Dialog dialog;

        TextView sizeTxt, dateTxt;
        final CheckBox deleteCheck;

        holder(View v) {

            super(v);

            thumb = v.findViewById(R.id.thumb);
            extraBtn = v.findViewById(R.id.extra);
            nameTxt = v.findViewById(R.id.name);
            durationTxt = v.findViewById(R.id.duration);
            deleteCheck = v.findViewById(R.id.delete);

            if (showDetails) {
                sizeTxt = v.findViewById(R.id.size);
                dateTxt = v.findViewById(R.id.date);
            }

            v.setOnClickListener(view -> {
                if (!action) {
                    // The player gets the full list and the clicked item's index in it, not the
                    // filtered index. With a filter active, shown position 0 could be index 7 in
                    // dupitems.
                    VideoPlayerActivity.setarray(dupitems);

                    Intent intent = new Intent(ctx, VideoPlayerActivity.class);
                    intent.putExtra("position", dupitems.indexOf(filteredvideoList.get(position)));
                    ctx.startActivity(intent);
                } else {
                    // The entry in mSparseBoolMultiSelect, not the checkbox, decides whether this
                    // tap selects or deselects the row.
                    if (mSparseBoolMultiSelect.get(position)) {
                        view.setSelected(false);
                        deleteCheck.setChecked(false);
                        mSparseBoolMultiSelect.delete(position);
                        // Deselecting the last row ends the action mode and rebinds every row. The
                        // method then returns before the title update, so no "0 selected" title is
                        // set.
                        if (mSparseBoolMultiSelect.size() == 0) {
                            mActionMode.finish();
                            notifyDataSetChanged();
                            return;
                        }
                    } else {
                        view.setSelected(true);
                        deleteCheck.setChecked(true);
                        mSparseBoolMultiSelect.put(position, true);

                    }
                    // The title shows the current count, for example "3 selected" after taps on
                    // three different rows.
                    mActionMode.setTitle(String.format("%d selected", mSparseBoolMultiSelect.size()));
                }
            });

            // The options dialog is built fresh on each tap, so its listeners use the position
            // that is current at that moment.
            extraBtn.setOnClickListener(v1 -> {

                dialog = new Dialog(ctx);
                dialog.setContentView(R.layout.dialog_menu);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                TextView txtFilename = dialog.findViewById(R.id.txtFilename);
                txtFilename.setText(filteredvideoList.get(position).getDISPLAY_NAME());

                RelativeLayout rlProperties = dialog.findViewById(R.id.rlProperties);
                rlProperties.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The menu is dismissed first. A properties dialog then shows the name,
                        // duration, size, path and date of the row's item.
                        final Dialog dialog1 = new Dialog(ctx);
                        dialog1.setContentView(R.layout.dialog_properties);
                        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog1.show();
                        ((TextView) dialog1.findViewById(R.id.name)).setText(filteredvideoList.get(position).getDISPLAY_NAME());
                        ((TextView) dialog1.findViewById(R.id.duration)).setText(filteredvideoList.get(position).getDURATION());
                        ((TextView) dialog1.findViewById(R.id.fsize)).setText(filteredvideoList.get(position).getSIZE());
                        ((TextView) dialog1.findViewById(R.id.location)).setText(filteredvideoList.get(position).getDATA());
                        ((TextView) dialog1.findViewById(R.id.date)).setText(filteredvideoList.get(position).getDATE());
                        ((TextView) dialog1.findViewById(R.id.txtClose)).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                dialog1.dismiss();
                            }
                        });
                    }
                });

                RelativeLayout rlDelete = dialog.findViewById(R.id.rlDelete);
                rlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Nothing is deleted until the user confirms with the DELETE button.
                        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
                        alert.setTitle("Delete video from device?");
                        alert.setMessage("Video will be deleted permanently from device.");
                        // The MediaStore row is matched by its stored file path. The file itself is
                        // deleted only if it still exists afterwards.
                        alert.setPositiveButton("DELETE", (dialog, which) -> {
                            File file = new File(filteredvideoList.get(position).getDATA());
                            String where = MediaStore.MediaColumns.DATA + "=?";
                            String[] selectionArgs = new String[]{file.getAbsolutePath()};
                            final ContentResolver contentResolver = ctx.getContentResolver();
                            final Uri filesUri = MediaStore.Files.getContentUri("external");
                            contentResolver.delete(filesUri, where, selectionArgs);
                            if (file.exists()) {
                                file.delete();
                            }
                            // position is the value captured at the last bind. Removing it and
                            // then notifying the range shifts the later rows down by one. The full
                            // list loses it too, unless it is the shown list itself.
                            VideoItem deleted = filteredvideoList.remove(position);
                            if (filteredvideoList != dupitems) dupitems.remove(deleted);
                            // notifyItemRemoved animates the row out, and the range change rebinds
                            // the following holders so each stores its new, lower position.
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, filteredvideoList.size());

                        });

                        // Cancel only closes the confirmation and leaves the file and lists
                        // untouched.
                        alert.setNegativeButton("CANCEL", (dialog, which) -> dialog.cancel());

                        alert.show();
                    }
                });
            });
        }

        /**
         * Builds a popup anchored on extraBtn. The save item is shown and properties is hidden
         * only when wtsupVideo equals "wtsupVideo"; otherwise save is hidden.
         */
        public void showPopupMenu(View v) {

            PopupMenu popup = new PopupMenu(ctx, extraBtn);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.popup, popup.getMenu());

            if (wtsupVideo.equals("wtsupVideo")) {
                popup.getMenu().findItem(R.id.save).setVisible(true);
                popup.getMenu().findItem(R.id.properties).setVisible(false);
            } else {
                popup.getMenu().findItem(R.id.save).setVisible(false);
            }
            // Every menu item click returns true, which marks it as handled even when no case
            // matches.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.delete:
                        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
                        alert.setTitle("Delete video from device?");
                        alert.setMessage("Video will be deleted permanently from device.");
                        alert.setPositiveButton("DELETE", (dialog, which) -> {
                            File file = new File(filteredvideoList.get(position).getDATA());
                            String where = MediaStore.MediaColumns.DATA + "=?";
                            String[] selectionArgs = new String[]{file.getAbsolutePath()};
                            final ContentResolver contentResolver = ctx.getContentResolver();
                            final Uri filesUri = MediaStore.Files.getContentUri("external");
                            contentResolver.delete(filesUri, where, selectionArgs);
                            if (file.exists()) {
                                contentResolver.delete(filesUri, where, selectionArgs);
                            }

                            // This path removes the item from filteredvideoList alone, so dupitems
                            // still holds it unless the two are the same list.
                            filteredvideoList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, filteredvideoList.size());

                        });

                        alert.setNegativeButton("CANCEL", (dialog, which) -> dialog.cancel());

                        alert.show();
                        break;
                    case R.id.properties:
                        // Shows the same five property fields as the options dialog's properties
                        // row, with a close link that dismisses the dialog.
                        final Dialog dialog = new Dialog(ctx);
                        dialog.setContentView(R.layout.dialog_properties);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        ((TextView) dialog.findViewById(R.id.name)).setText(filteredvideoList.get(position).getDISPLAY_NAME());
                        ((TextView) dialog.findViewById(R.id.duration)).setText(filteredvideoList.get(position).getDURATION());
                        ((TextView) dialog.findViewById(R.id.fsize)).setText(filteredvideoList.get(position).getSIZE());
                        ((TextView) dialog.findViewById(R.id.location)).setText(filteredvideoList.get(position).getDATA());
                        ((TextView) dialog.findViewById(R.id.date)).setText(filteredvideoList.get(position).getDATE());
                        ((TextView) dialog.findViewById(R.id.txtClose)).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        break;

                    case R.id.share:
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filteredvideoList.get(position).getDATA()));
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ctx, "com.nornevo.videoplayer.provider", new File(String.valueOf(Uri.parse(filteredvideoList.get(position).getDATA())))));
                        ctx.startActivity(Intent.createChooser(intent, "Share Video"));
                        break;
                }
                return true;
            });

            // Showing the popup menu
            popup.show();
        }
    }

}
