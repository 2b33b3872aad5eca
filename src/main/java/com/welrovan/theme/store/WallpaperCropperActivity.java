/*
 * Decodes the image at the intent's data URI into originalBitmap and shows it in an ImageView
 * beneath a reset button, whose clicks go to an ActionClickListener holding this activity.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import java.io.InputStream;

import unnamed.ActionClickListener;

/**
 * Crops the picture of the intent's data URI into a wallpaper; the reset button puts the
 * original picture back.
 */
public class WallpaperCropperActivity extends Activity {
    public ImageView cropImageView;
    public Bitmap originalBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Try-with-resources closes the stream; any failure while opening or decoding is dropped,
        // which leaves originalBitmap null so the image view shows nothing.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            this.originalBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
        }
        this.cropImageView = new ImageView(this);
        this.cropImageView.setImageBitmap(this.originalBitmap);
        Button reset = new Button(this);
        reset.setText(R.string.reset);
        reset.setOnClickListener(new ActionClickListener(this, 13));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(reset);
        // Width -1 matches the parent; height 0 with weight 1 gives the image all the height left
        // under the button.
        root.addView(this.cropImageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }
}
