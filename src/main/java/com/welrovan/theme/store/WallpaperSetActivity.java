package com.welrovan.theme.store;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.io.InputStream;

/**
 * Shows a wallpaper (the image of the intent's data) and sets it as the home wallpaper with the
 * set button, answering RESULT_OK. "wallpaper_data" names a store wallpaper, "isPrimeWallpaper"
 * marks a prime one.
 */
public class WallpaperSetActivity extends Activity {
    public ImageView preview;
    public Button setButton;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preview = new ImageView(this);
        Uri uri = getIntent().getData();
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                this.bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
            }
            this.preview.setImageBitmap(this.bitmap);
        }
        this.setButton = new Button(this);
        this.setButton.setText(R.string.set_wallpaper);
        this.setButton.setEnabled(this.bitmap != null);
        this.setButton.setOnClickListener(v -> {
            try {
                WallpaperManager.getInstance(this).setBitmap(this.bitmap);
                setResult(RESULT_OK);
                finish();
            } catch (Exception e) {
                Toast.makeText(this, R.string.wallpaper_load_fail, Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.setButton);
        root.addView(this.preview, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
    }
}
