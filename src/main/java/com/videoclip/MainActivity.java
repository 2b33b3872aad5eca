package com.videoclip;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.gallery.imageselector.VideoSelectorActivity;
import com.model.x.launcher.R;
import com.spx.egl.MPlayerView;

import unnamed.MultiClickListener;

/**
 * The video clip editor's start screen: its button picks the video to edit, which is then shown in
 * the filter player (MPlayerView) over the editor's trim strip (ClipContainer).
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_VIDEO = 1001;
    /** The trim strip of the picked video. */
    public ClipContainer clipContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pick = new Button(this);
        pick.setText(R.string.pick_video);
        pick.setOnClickListener(new MultiClickListener(this, 13));
        setContentView(pick);
    }

    /** A picked video is shown in the player and trimmed on the editor's strip. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == RESULT_OK && data != null) {
            this.clipContainer = new ClipContainer(this, null);
            LinearLayout editor = new LinearLayout(this);
            editor.setOrientation(LinearLayout.VERTICAL);
            editor.addView(new MPlayerView(this, null), new LinearLayout.LayoutParams(-1, 0, 1));
            editor.addView(this.clipContainer, new LinearLayout.LayoutParams(-1, 0, 1));
            setContentView(editor);
        }
    }

    /** Asks for the storage permission the editor needs to read videos; the answer comes back under requestCode. */
    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    /** Opens the app's video picker; the video picked comes back under requestCode. */
    public void launchRequest(int requestCode) {
        startActivityForResult(new Intent(this, VideoSelectorActivity.class), requestCode);
    }
}
