/*
 * Reads the ids of the device's videos from MediaStore's external collection on a background
 * thread, turns each into a content uri string, and hands the list to the UI thread. There it is
 * added to videos, which the adapter reads to build one text row per video.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.UiTaskRunnable;
import unnamed.ValueHolder;
import unnamed.VideoItem;

/**
 * Lists the device's videos; the first one is selected when the list has been read (UiTaskRunnable
 * kind 25). A tap on a video hands it back to the screen that asked (its uri as the data).
 */
public class VideoSelectorActivity extends Activity {
    public final ArrayList videos = new ArrayList();
    public RecyclerView videoList;
    public VideoItem selected;
    /**
     * Rows are built straight from videos, so that list must only change on the UI thread.
     */
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(24, 24, 24, 24);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoItem item = (VideoItem) VideoSelectorActivity.this.videos.get(position);
            ((TextView) holder.itemView).setText(item.path);
            // Compares by reference, so only the very object held in selected is marked as
            // selected.
            holder.itemView.setSelected(item == VideoSelectorActivity.this.selected);
            holder.itemView.setOnClickListener(v -> {
                select(item);
                // item.path holds the content uri string built in onCreate. For id 42 it is the
                // collection uri with /42 appended, and parsing it gives that uri back.
                setResult(RESULT_OK, new Intent().setData(Uri.parse(item.path)));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return VideoSelectorActivity.this.videos.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.videoList = new RecyclerView(this);
        setContentView(this.videoList);
        // Made on the UI thread before the reading thread starts; the task below receives it once
        // the list is filled.
        ValueHolder holder = new ValueHolder(this);
        new Thread(() -> {
            ArrayList found = new ArrayList();
            // Only the _ID column is read; try-with-resources closes the cursor, and a null cursor
            // simply yields no videos.
            try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media._ID}, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    found.add(new VideoItem(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(0)).toString()));
                }
            } catch (Exception e) {
                // A failed query is only logged; any videos found before it are still delivered.
                e.printStackTrace();
            }
            // Switches to the UI thread because the adapter reads videos there; the kind 25 task
            // runs only after the list has been filled.
            runOnUiThread(() -> {
                this.videos.addAll(found);
                new UiTaskRunnable(holder, 25).run();
            });
        }).start();
    }

    /**
     * Redraws every row so that the previously selected one loses its mark.
     */
    public void select(VideoItem item) {
        this.selected = item;
        this.adapter.notifyDataSetChanged();
    }
}
