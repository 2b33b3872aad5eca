/*
 * Sets the crop screen up from its intent: the first picked photo becomes sourceUri, the mask is
 * decoded into frameBitmap and the optional back image into cachedBitmap. A vertical layout stacks
 * the change and done buttons above a CropSurfaceView showing sourceUri. Clicks reach the screen
 * as presenter events, and a CLICK event opens the image picker, whose answer replaces sourceUri
 * and the crop view's picture.
 */
package com.widgetbox.lib.framewidget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.widget.rahmen.CropSurfaceView;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.EventType;
import unnamed.FrameEditEvent;
import unnamed.FrameEditPresenter;
import unnamed.MaskData;
import unnamed.ClickHandler;

/**
 * Crops a picked photo (extra "is_select_images_uri") to a frame's mask (extra "mask_file") over
 * its back image (extra "back_file"); the result goes back to the frame edit screen, which asks
 * for it with REQUEST_CODE.
 */
public class NewCropPhotoActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 24317;
    public final FrameEditPresenter presenter = new FrameEditPresenter();
    public CropSurfaceView cropView;
    public Uri sourceUri;
    public Bitmap sourceBitmap;
    public Bitmap frameBitmap;
    public Bitmap maskedBitmap;
    public Bitmap cachedBitmap;
    public Bitmap resultBitmap;
    public boolean useFrameOnly;
    public final MaskData mask = new MaskData(256);
    public Button changeButton;
    public Button actionButton;
    /** Picks another photo to crop, asked by "change photo" (ClickHandler kind 13 sends CLICK). */
    public final ActivityResultLauncher<String> pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // A cancelled pick yields null, so the photo being cropped stays as it was.
        if (uri != null) {
            this.sourceUri = uri;
            this.cropView.setImageURI(uri);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Uri> picked = getIntent().getParcelableArrayListExtra("is_select_images_uri");
        // A missing or empty list leaves sourceUri null, and the crop view starts with no picture
        // until one is picked.
        this.sourceUri = picked == null || picked.isEmpty() ? null : picked.get(0);
        // BitmapFactory returns null for a file it cannot decode, so frameBitmap may be null.
        this.frameBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("mask_file"));
        String back = getIntent().getStringExtra("back_file");
        // Without back_file, cachedBitmap stays null rather than decoding a null path.
        this.cachedBitmap = back == null ? null : BitmapFactory.decodeFile(back);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.changeButton = new Button(this);
        this.changeButton.setId(R.id.change_photo);
        this.changeButton.setText(R.string.change_pictures);
        this.actionButton = new Button(this);
        this.actionButton.setId(R.id.action);
        this.actionButton.setText(R.string.done);
        // Both buttons share one handler kind, and their ids are all that set them apart.
        this.changeButton.setOnClickListener(new ClickHandler(this, 13));
        this.actionButton.setOnClickListener(new ClickHandler(this, 13));
        this.cropView = new CropSurfaceView(this);
        this.cropView.setImageURI(this.sourceUri);
        root.addView(this.changeButton);
        root.addView(this.actionButton);
        // Width and height of -1 mean MATCH_PARENT, so the crop view takes the space below the two
        // buttons.
        root.addView(this.cropView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        this.presenter.events.observe(this, event -> {
            // Only CLICK events act here, and any other event type is ignored.
            if (((FrameEditEvent) event).type == EventType.CLICK) {
                this.pickPhoto.launch("image/*");
            }
        });
    }
}
