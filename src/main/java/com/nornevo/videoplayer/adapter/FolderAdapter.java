/*
 * Shows media folders as a RecyclerView list. Each FolderModel of view type 1 becomes a card with
 * its bucket name and a video count, and any other view type becomes a row from the ad layout with
 * no bound data. getItemViewType maps each model to 1 or 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the folder rows. Tapping a folder card opens
 * VideoListActivity with that folder's bid and bucket as extras.
 */
package com.nornevo.videoplayer.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornevo.videoplayer.R;
import com.nornevo.videoplayer.activity.VideoListActivity;
import com.nornevo.videoplayer.model.FolderModel;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity ctx;
    public final List<FolderModel> list;
    private final int width;

    public FolderAdapter(Activity c, List<FolderModel> l, int w) {
        this.ctx = c;
        this.list = l;
        this.width = w;
    }

    @Override
    public int getItemViewType(int position) {
        // Any view type other than 1 maps to 2, so only 1 and 2 ever reach onCreateViewHolder from
        // this method, and its exception branch is not reached this way.
        if (list.get(position).getViewType() != 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view;
        if (i == 1) {
            return new holder(inflater.inflate(R.layout.item_folder, viewGroup, false));
        } else if (i == 2) {
            view = inflater.inflate(R.layout.item_adlayout, viewGroup, false);
            return new ViewHolderADS(view);
        } else {
            throw new RuntimeException("The type has to be ONE or TWO");
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Ad rows are skipped here. The count label is singular only for the exact string "1":
        // size "1" gives "1 Video", and size "12" gives "12 Videos".
        if (holder.getItemViewType() == 1) {
            ((holder) holder).pos = i;
            ((holder) holder).nameTxt.setText(list.get(i).bucket);
            if (list.get(i).size.equals("1")) {
                ((holder) holder).totTxt.setText(list.get(i).size + " Video");
            } else {
                ((holder) holder).totTxt.setText(list.get(i).size + " Videos");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class holder extends RecyclerView.ViewHolder {

        final LinearLayout rootView;
        final TextView nameTxt;
        final TextView totTxt;
        /**
         * Set on every bind so the click listener, which is created once per holder, reads the
         * model of the row the holder currently shows.
         */
        int pos;

        holder(View v) {
            super(v);
            nameTxt = v.findViewById(R.id.name);
            totTxt = v.findViewById(R.id.duration);
            rootView = v.findViewById(R.id.card);

            rootView.setOnClickListener(view -> {
                // The intent is built from the application context but started from the activity.
                Intent intent = new Intent(ctx.getApplicationContext(), VideoListActivity.class);
                intent.putExtra("id", list.get(pos).bid);
                intent.putExtra("name", list.get(pos).bucket);
                ctx.startActivity(intent);
            });
        }


    }

    private class ViewHolderADS extends RecyclerView.ViewHolder {
        RelativeLayout adsLayout;
        CardView adsroot;

        ViewHolderADS(View view) {
            super(view);
        }
    }
}
