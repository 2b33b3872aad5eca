package com.gallery.imageselector;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchRunnable;
import unnamed.FolderItem;
import unnamed.ImageViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.MultiTypeGridAdapter;
import unnamed.ImageLoadCallback;
import unnamed.RecyclerScrollListener;

/**
 * The image picker: the gallery's images, read in the background (newest first, in folders), and a
 * grid of the marked folder's images with a floating label that shows while the grid scrolls and
 * hides a moment after it stops, and the list of folders to pick from. A tap on an image picks it
 * into the preview strip; the "done (n/max)" text hands the picks back.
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
    /** The images of the folder marked in the folder list; a tap picks one. */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> imageAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) (96 * getResources().getDisplayMetrics().density)));
            ImageViewHolder holder = new ImageViewHolder(view);
            holder.imageView = view;
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Image image = shownImages().get(position);
            Glide.with(ImageSelectorActivity.this).load(image.uri != null ? image.uri : image.path).into(((ImageViewHolder) holder).imageView);
            holder.itemView.setOnClickListener(v -> pick(image));
        }

        @Override
        public int getItemCount() {
            return shownImages().size();
        }
    };
    private RecyclerView.Adapter previewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        this.imageList = new RecyclerView(this);
        this.imageList.setLayoutManager(new GridLayoutManager(this, 4));
        this.imageList.addOnScrollListener(new RecyclerScrollListener(this, 2));
        this.imageList.setAdapter(this.imageAdapter);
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
        // The grid follows the folder list: a new folder marked (or the folders read) shows its images.
        this.folderAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ImageSelectorActivity.this.imageAdapter.notifyDataSetChanged();
            }
        });
        root.addView(this.folderList);
        this.countText = new TextView(this);
        this.countText.setText(getString(R.string.image_select_text, 0, this.maxCount));
        this.countText.setOnClickListener(v -> done());
        RecyclerView previewList = new RecyclerView(this);
        previewList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.previewAdapter = new MultiTypeAdapter(this, 4);
        previewList.setAdapter(this.previewAdapter);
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

    private List<Image> shownImages() {
        int marked = this.folderAdapter.selectedPosition;
        return this.folders == null || marked >= this.folders.size() ? new ArrayList<>() : this.folders.get(marked).images;
    }

    /** Adds the image to the picks (each once, up to maxCount) and shows it in the preview strip. */
    private void pick(Image image) {
        if (!this.selectedImages.contains(image) && this.selectedImages.size() < this.maxCount) {
            this.selectedImages.add(image);
            this.cropItems.add(new CropBitmapItem());
            this.previewAdapter.notifyDataSetChanged();
        }
    }

    /** Hands the picked images' uris back ("is_select_images_uri") to the screen that asked. */
    private void done() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object picked : this.selectedImages) {
            Image image = (Image) picked;
            uris.add(image.uri != null ? image.uri : Uri.fromFile(new File(image.path)));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("is_select_images_uri", uris));
        finish();
    }

    /** Shows the floating label while the list scrolls, and hides it once scrolling has paused. */
    public static void handleListScroll(ImageSelectorActivity activity) {
        activity.timeText.setVisibility(View.VISIBLE);
        activity.timeText.removeCallbacks(activity.hideTimeText);
        activity.timeText.postDelayed(activity.hideTimeText, LABEL_HIDE_DELAY);
    }
}
