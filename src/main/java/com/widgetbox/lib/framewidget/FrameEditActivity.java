package com.widgetbox.lib.framewidget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.launcher.util.FileUtil;
import com.model.x.launcher.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CallbackDispatcher;
import unnamed.ClickHandler;
import unnamed.EventType;
import unnamed.FrameEditEvent;
import unnamed.FrameEditHolder;
import unnamed.FrameEditPresenter;
import unnamed.ItemClickHandler;
import unnamed.TypedClickListener;

/**
 * The photo-frame widget's edit screen; its presenter carries the events of the edits made on it.
 * A click on a photo slot picks a new picture for it, which then goes to the crop screen.
 */
public class FrameEditActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;

    /**
     * The screen's views that others reach: the spinner shown while the frame is saved, in
     * progressLayout with its progressText.
     */
    public static final class Binding {
        public final View loadingView;
        public final View progressLayout;
        public final TextView progressText;

        public Binding(View loadingView, View progressLayout, TextView progressText) {
            this.loadingView = loadingView;
            this.progressLayout = progressLayout;
            this.progressText = progressText;
        }
    }

    /** The photo put in the frame: its file. */
    public static final class PhotoInfo {
        public String photoPath = "";
    }

    public int appWidgetId;
    /** A private file made while editing, deleted on saving. */
    public String tempFileName = "";
    /** Pictures made while editing, deleted on saving. */
    public final ArrayList<Uri> tempUris = new ArrayList<>();
    public final PhotoInfo photoInfo = new PhotoInfo();
    private Binding binding;
    private FrameEditHolder frameHolder;
    /** Saves the frame with its photos (TypedClickListener kind 6). */
    public Button saveButton;
    public ImageView clearButton;
    public final FrameEditPresenter presenter = new FrameEditPresenter();
    public FrameWidgetBean frameWidgetBean = FrameWidgetBean.plainFrame();
    public final ActivityResultLauncher<String> pickPhoto =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The desktop's frame widget (Workspace$25) names itself and its frame.
        this.appWidgetId = getIntent().getIntExtra("widget_id", 0);
        if (getIntent().getStringExtra("frame_name") != null) {
            this.frameWidgetBean.frame_name = getIntent().getStringExtra("frame_name");
        }
        // The frame's mask and back go where a pick (CallbackDispatcher kind 5) reads them.
        try {
            FileUtil.copyFrame(this, FrameWidgetBean.PLAIN_FRAME);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.frameHolder = new FrameEditHolder(this, this.frameWidgetBean);
        this.frameHolder.outUri = getIntent().getStringExtra(MediaStore.EXTRA_OUTPUT);
        // Opened from the desktop (no EXTRA_OUTPUT), the frame is saved as the widget's own picture,
        // the photo its widget shows.
        if (this.frameHolder.outUri == null) {
            this.photoInfo.photoPath = "frame_widget_" + this.appWidgetId + ".png";
            this.frameHolder.outUri = Uri.fromFile(new File(getFilesDir(), this.photoInfo.photoPath)).toString();
        }
        FrameLayout background = new FrameLayout(this);
        background.setId(R.id.rl_bg);
        // The frame's one photo slot (slot 0): a tap clears its crop and picks a new picture
        // (ClickHandler kind 8).
        AddImageView slot = new AddImageView(this);
        slot.setOnClickListener(new ClickHandler(this.frameHolder, 8));
        background.addView(slot);
        this.frameHolder.addView(background);
        // The slot's clear button forgets its crop (ItemClickHandler kind 1). It lies over rl_bg,
        // not in it, so the saved frame (FrameSaveTask draws rl_bg) does not show it.
        this.clearButton = new ImageView(this);
        this.clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.clearButton.setOnClickListener(new ItemClickHandler(0, 1, this.frameHolder));
        this.frameHolder.addView(this.clearButton, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        ProgressBar loading = new ProgressBar(this);
        TextView progressText = new TextView(this);
        LinearLayout progressLayout = new LinearLayout(this);
        progressLayout.addView(loading);
        progressLayout.addView(progressText);
        progressLayout.setVisibility(View.GONE);
        FrameLayout root = new FrameLayout(this);
        root.addView(this.frameHolder);
        this.saveButton = new Button(this);
        this.saveButton.setText(R.string.save);
        this.saveButton.setOnClickListener(new TypedClickListener(this, 6));
        root.addView(this.saveButton, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        root.addView(progressLayout);
        setContentView(root);
        this.binding = new Binding(loading, progressLayout, progressText);
        this.presenter.events.observe(this, event -> {
            if (((FrameEditEvent) event).type == EventType.CLICK) {
                this.pickPhoto.launch("image/*");
            } else if (((FrameEditEvent) event).type == EventType.CROP_CLEARED) {
                // A cleared slot (ItemClickHandler kind 1) no longer shows its picture.
                showCrops();
            }
        });
    }

    /** The crop screen's picture (started by CallbackDispatcher kind 5) fills the slot waiting for it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != NewCropPhotoActivity.REQUEST_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri crop = data.getParcelableExtra("selected_crop_photo_path");
        // Both the crop and the copy of the picked picture are files made while editing.
        this.tempUris.add(crop);
        this.tempUris.add(data.getParcelableExtra("selected_photo_file_path"));
        HashMap crops = this.frameWidgetBean.getFrame_item_crop();
        for (Object key : crops.keySet()) {
            if (crops.get(key) == Uri.EMPTY) {
                crops.put(key, crop);
            }
        }
        showCrops();
    }

    /** Each photo slot shows its crop, or nothing while it waits for one (Uri.EMPTY). */
    private void showCrops() {
        ArrayList<View> slots = new ArrayList<>();
        FrameEditHolder.collectAddImageViews(slots, this.frameHolder);
        HashMap crops = this.frameWidgetBean.getFrame_item_crop();
        for (Object key : crops.keySet()) {
            if ((Integer) key < slots.size()) {
                ((ImageView) slots.get((Integer) key)).setImageURI(crops.get(key) == Uri.EMPTY ? null : (Uri) crops.get(key));
            }
        }
    }

    public Binding getBinding() {
        return this.binding;
    }

    public FrameEditHolder getFrameHolder() {
        return this.frameHolder;
    }

    public FrameWidgetBean getFrameInfo() {
        return this.frameWidgetBean;
    }

    public PhotoInfo getPhotoInfo() {
        return this.photoInfo;
    }

    public FrameWidgetBean getFrameWidgetBean() {
        return this.frameWidgetBean;
    }
}
