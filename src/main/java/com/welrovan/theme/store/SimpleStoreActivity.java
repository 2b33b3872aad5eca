package com.welrovan.theme.store;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The store opened from the launcher on the tab named by extra "EXTRA_TAB", shown over the
 * capture of the launcher that opened it (backgroundBitmap, null when none was made).
 */
public class SimpleStoreActivity extends AppCompatActivity {
    public static Bitmap backgroundBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (backgroundBitmap != null) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
        }
    }
}
