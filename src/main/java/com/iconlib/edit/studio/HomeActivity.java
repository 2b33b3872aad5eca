package com.iconlib.edit.studio;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The icon studio's start screen: a new icon opens the editor, and the finished icons are applied
 * to the launcher as an icon pack. Saving icons needs the storage PERMISSIONS.
 */
public class HomeActivity extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
