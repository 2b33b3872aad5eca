/*
 * A settings screen for a named picture effect, with a list from EffectAdapter, a preview row and
 * a pick button. The button launches the image selector, and the uris it returns go to
 * CallbackDispatcher. The bitmaps list is what applyBitmaps draws into the preview row and what
 * refreshViews checks to set the button label, so both should run after that list changes.
 */
package com.liveeffectlib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.EffectAdapter;

/**
 * Settings of a picture effect (extra "effect_name"): the user picks its pictures, which are
 * resized to bitmapSize (cut round for "picture_disc") and shown in the preview row.
 */
public class PictureEffectSettingActivity extends AppCompatActivity {
    public EffectAdapter adapter;
    public int selectedId;
    public String effectName;
    public int bitmapSize;
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public LinearLayout previewRow;
    public Button pickButton;
    /** Picks the pictures in the app's image picker, which hands back their uris ("is_select_images_uri"). */
    public final ActivityResultLauncher<Void> pickPictures = registerForActivityResult(new ActivityResultContract<Void, List<Uri>>() {
        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, ImageSelectorActivity.class);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent data) {
            // A cancelled pick, or a result without data, gives an empty list instead of null.
            return resultCode == RESULT_OK && data != null ? data.getParcelableArrayListExtra("is_select_images_uri") : new ArrayList<>();
        }
    }, new CallbackDispatcher(this, 14));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // effectName is null when the intent carries no such extra.
        this.effectName = getIntent().getStringExtra("effect_name");
        // 64 dp in pixels: at density 1.5 this is 96, and at 2.75 it is 176, with the int cast
        // dropping any fraction.
        this.bitmapSize = (int) (64 * getResources().getDisplayMetrics().density);
        this.adapter = new EffectAdapter(Arrays.asList("0", "1"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        this.previewRow = new LinearLayout(this);
        this.pickButton = new Button(this);
        this.pickButton.setText(R.string.pick_pictures);
        // The contract takes no input, so null is passed for its Void parameter.
        this.pickButton.setOnClickListener(v -> this.pickPictures.launch(null));
        root.addView(list);
        root.addView(this.previewRow);
        root.addView(this.pickButton);
        setContentView(root);
    }

    /** Shows the bitmaps in the preview row. */
    public void applyBitmaps() {
        // Clearing the row first keeps old pictures from staying beside the new ones on each call.
        this.previewRow.removeAllViews();
        for (Bitmap bitmap : this.bitmaps) {
            ImageView view = new ImageView(this);
            view.setImageBitmap(bitmap);
            this.previewRow.addView(view);
        }
    }

    /** The pick button reads "change" once there are pictures. */
    public void refreshViews() {
        // The label is only recomputed here, so call this after bitmaps changes.
        this.pickButton.setText(getString(this.bitmaps.isEmpty() ? R.string.pick_pictures : R.string.change_pictures));
    }
}
