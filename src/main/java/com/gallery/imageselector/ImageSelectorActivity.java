package com.gallery.imageselector;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.DispatchRunnable;
import unnamed.FolderItem;
import unnamed.MultiTypeAdapter;
import unnamed.MultiTypeGridAdapter;
import unnamed.ImageLoadCallback;
import unnamed.ScrollListener2;

/**
 * The image picker: the gallery's images, read in the background (newest first, in folders), and a
 * grid with a floating label that shows while the grid scrolls and
 * hides a moment after it stops, and the list of folders to pick from.
 */
public class ImageSelectorActivity extends AppCompatActivity implements ImageLoadCallback {
    /** How long the floating label stays after the last scroll, in ms. */
    public static final long LABEL_HIDE_DELAY = 1500L;

    public RecyclerView imageList;
    /** The gallery's images in folders (all images first), once read. */
    public ArrayList<FolderItem> folders;
    public TextView timeText;
    public RecyclerView folderList;
    /** The images picked so far, the crop of each (same positions), and the "done (n/max)" text. */
    public final ArrayList selectedImages = new ArrayList();
    public final ArrayList cropItems = new ArrayList();
    public TextView countText;
    public int maxCount = 9;
    public boolean editable;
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
        this.countText = new TextView(this);
        RecyclerView previewList = new RecyclerView(this);
        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        previewList.setAdapter(new MultiTypeAdapter(this, 4));
        root.addView(previewList, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        root.addView(this.countText, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        new Thread(new DispatchRunnable(9, this, this)).start();
    }

    /** The gallery's images came (on the reading thread): they are kept on the UI thread. */
    @Override
    public void onLoaded(ArrayList<FolderItem> folders) {
        runOnUiThread(() -> {
            this.folders = folders;
            this.folderAdapter.data = folders;
            this.folderAdapter.notifyDataSetChanged();
        });
    }

    /** Shows the floating label while the list scrolls, and hides it once scrolling has paused. */
    public static void handleListScroll(ImageSelectorActivity activity) {
        activity.timeText.setVisibility(View.VISIBLE);
        activity.timeText.removeCallbacks(activity.hideTimeText);
        activity.timeText.postDelayed(activity.hideTimeText, LABEL_HIDE_DELAY);
    }
}
