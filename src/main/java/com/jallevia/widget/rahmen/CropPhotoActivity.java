package com.jallevia.widget.rahmen;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;
import unnamed.ClickHandler;

/**
 * Puts the picked photo (the intent's data, else one the user picks first) into the photo frame widget: the photo is shown under
 * the frame (extra "frame_res") and its mask (extra "mask_res"); the action button saves the cut as the picture of the widget
 * (extra "widget_id").
 */
public class CropPhotoActivity extends AppCompatActivity {
    public int frameRes;
    public int maskRes;
    public CropSurfaceView surfaceView;
    public RahmenConfig config;
    public RahmenStore store;
    public Button actionButton;
    private final ActivityResultLauncher<String> pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(),
            uri -> this.surfaceView.setImageURI(uri));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.frameRes = getIntent().getIntExtra("frame_res", R.drawable.frame_ic_20);
        this.maskRes = getIntent().getIntExtra("mask_res", R.drawable.frame_ic_20);
        this.store = new RahmenStore(this, getIntent().getIntExtra("widget_id", 0));
        this.config = this.store.load();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.surfaceView = new CropSurfaceView(this);
        this.surfaceView.setImageURI(getIntent().getData());
        // Opened without a photo (from the widget), it first has the user pick one.
        if (getIntent().getData() == null) {
            this.pickPhoto.launch("image/*");
        }
        this.actionButton = new Button(this);
        this.actionButton.setId(R.id.action);
        this.actionButton.setText(R.string.done);
        this.actionButton.setOnClickListener(new ClickHandler(this, 5));
        root.addView(this.actionButton);
        root.addView(this.surfaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }
}
