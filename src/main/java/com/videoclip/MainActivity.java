package com.videoclip;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gallery.imageselector.VideoSelectorActivity;
import com.model.x.launcher.R;
import com.spx.egl.MPlayerView;

import java.util.ArrayList;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

/**
 * The video clip editor's start screen: its button picks the video to edit, which is then shown in
 * the filter player (MPlayerView) over the editor's trim strip (ClipContainer). Until the app may
 * read videos, the button first asks for that (TypedClickListener kind 12), and the picker opens
 * once it is granted.
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_PICK_VIDEO = 1001;
    /** Reading the device's videos: READ_MEDIA_VIDEO from API 33, the storage permission before. */
    public static final String VIDEO_PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    /** The trim strip of the picked video. */
    public ClipContainer clipContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pick = new Button(this);
        pick.setText(R.string.pick_video);
        pick.setOnClickListener(ContextCompat.checkSelfPermission(this, VIDEO_PERMISSION) == PackageManager.PERMISSION_GRANTED
                ? new MultiClickListener(this, 13) : new TypedClickListener(this, 12));
        setContentView(pick);
    }

    /**
     * A picked video is shown in the player and trimmed on the editor's strip, which shows a frame a
     * second of it, read off the main thread and scaled to 64 dp high.
     */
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
            Uri video = data.getData();
            ClipContainer clip = this.clipContainer;
            int size = (int) (64 * getResources().getDisplayMetrics().density);
            new Thread(() -> {
                ArrayList<Bitmap> frames = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(this, video);
                    long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    for (long ms = 0; ms < duration; ms += 1000) {
                        Bitmap frame = retriever.getFrameAtTime(ms * 1000);
                        frames.add(Bitmap.createScaledBitmap(frame, frame.getWidth() * size / frame.getHeight(), size, true));
                    }
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> clip.setThumbnails(frames));
            }).start();
        }
    }

    /** Asks for the permission the editor needs to read videos; the answer comes back under requestCode. */
    public void requestPermission(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{VIDEO_PERMISSION}, requestCode);
    }

    /** Granted from the pick button's request (1002), the picker opens. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1002 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchRequest(REQUEST_PICK_VIDEO);
        }
    }

    /** Opens the app's video picker; the video picked comes back under requestCode. */
    public void launchRequest(int requestCode) {
        startActivityForResult(new Intent(this, VideoSelectorActivity.class), requestCode);
    }
}
