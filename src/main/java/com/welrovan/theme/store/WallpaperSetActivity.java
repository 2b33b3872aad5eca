package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import unnamed.MultiTargetAdapter;

/**
 * Shows the picture of the intent's data, or of the store wallpaper handed as "wallpaper_data"; its
 * button sets it as the wallpaper and closes with RESULT_OK. Its download button opens the
 * wallpaper's download page (WallpaperDetailPagerActivity).
 */
public class WallpaperSetActivity extends AppCompatActivity {
    public Button applyButton;
    public Button downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageURI(picture());
        this.applyButton = new Button(this);
        this.applyButton.setText(R.string.set_wallpaper);
        this.applyButton.setOnClickListener(v -> apply());
        root.addView(preview);
        root.addView(this.applyButton);
        this.downloadButton = new Button(this);
        this.downloadButton.setText(R.string.theme_download);
        this.downloadButton.setOnClickListener(v -> startActivity(new Intent(this, WallpaperDetailPagerActivity.class).setData(picture())));
        root.addView(this.downloadButton);
        setContentView(root);
    }

    private Uri picture() {
        WallpaperItem item = getIntent().getParcelableExtra("wallpaper_data");
        return item == null || item.imageUrl == null ? getIntent().getData() : Uri.parse(item.imageUrl);
    }

    private void apply() {
        try (InputStream in = getContentResolver().openInputStream(picture())) {
            MultiTargetAdapter.getAppInstance(this).setStream2(new ByteArrayInputStream(in.readAllBytes()),
                    WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
