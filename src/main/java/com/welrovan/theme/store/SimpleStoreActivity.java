package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.CallbackDispatcher;

/**
 * The store opened from the launcher on the tab named by extra "EXTRA_TAB", shown over the
 * capture of the launcher that opened it (backgroundBitmap, null when none was made). Its button
 * picks a picture of the user's to set as wallpaper.
 */
public class SimpleStoreActivity extends AppCompatActivity {
    public static Bitmap backgroundBitmap;
    public Button localWallpaperButton;
    public final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backgroundBitmap != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
        }
        this.localWallpaperButton = new Button(this);
        this.localWallpaperButton.setText(R.string.pick_local_wallpaper);
        this.localWallpaperButton.setOnClickListener(v -> this.pickImage.launch("image/*"));
        setContentView(this.localWallpaperButton);
    }
}
