package com.gallery.imageselector;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.MultiTypeGridAdapter;
import unnamed.ScrollListener2;

/**
 * The image picker: a grid of images with a floating label that shows while the grid scrolls and
 * hides a moment after it stops, and the list of picture folders to pick from.
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /** How long the floating label stays after the last scroll, in ms. */
    public static final long LABEL_HIDE_DELAY = 1500L;

    public RecyclerView imageList;
    public TextView timeText;
    public RecyclerView folderList;
    public final MultiTypeGridAdapter folderAdapter = new MultiTypeGridAdapter();
    public final Runnable hideTimeText = new Runnable() {
        @Override
        public void run() {
            ImageSelectorActivity.this.timeText.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        this.imageList = new RecyclerView(this);
        this.imageList.setLayoutManager(new GridLayoutManager(this, 4));
        this.imageList.addOnScrollListener(new ScrollListener2(this, 2));
        this.timeText = new TextView(this);
        this.timeText.setVisibility(View.GONE);
        root.addView(this.imageList);
        root.addView(this.timeText, new FrameLayout.LayoutParams(-2, -2));
        this.folderAdapter.data = new ArrayList();
        this.folderAdapter.activity = this;
        this.folderAdapter.inflater = getLayoutInflater();
        this.folderList = new RecyclerView(this);
        this.folderList.setLayoutManager(new LinearLayoutManager(this));
        this.folderList.setAdapter(this.folderAdapter);
        root.addView(this.folderList);
        setContentView(root);
    }

    /** Shows the floating label while the list scrolls, and hides it once scrolling has paused. */
    public static void handleListScroll(ImageSelectorActivity activity) {
        activity.timeText.setVisibility(View.VISIBLE);
        activity.timeText.removeCallbacks(activity.hideTimeText);
        activity.timeText.postDelayed(activity.hideTimeText, LABEL_HIDE_DELAY);
    }
}
