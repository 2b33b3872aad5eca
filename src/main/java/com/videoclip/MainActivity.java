package com.videoclip;

import android.Manifest;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * The video clip editor's start screen: its button picks the video to edit.
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_VIDEO = 1001;

    /** Asks for the storage permission the editor needs to read videos; the answer comes back under requestCode. */
    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    /** Asks the system for a video; the answer comes back under requestCode. */
    public void launchRequest(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }
}
