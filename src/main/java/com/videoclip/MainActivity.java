package com.videoclip;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The video clip editor's start screen: its button picks the video to edit.
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_VIDEO = 1001;

    /** Asks the system for a video; the answer comes back under requestCode. */
    public void launchRequest(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }
}
