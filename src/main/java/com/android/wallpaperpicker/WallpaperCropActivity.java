package com.android.wallpaperpicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.android.photos.views.TiledImageView;
import com.model.x.launcher.R;
import com.welrovan.theme.store.util.WallpaperUtils;

import java.io.InputStream;

import unnamed.ContentUriStreamSource;
import unnamed.DispatchRunnable;
import unnamed.LauncherHelper2;
import unnamed.TaskRunnable;
import unnamed.WallpaperCropTask;

/**
 * The wallpaper crop screen of the wallpaper picker: the image sources it loads
 * (unnamed.WallpaperCropBase) belong to it, and its picture view is a TiledImageView. The image of the intent's data is loaded in the
 * background, after a copy is kept as the wallpaper cache; the set button is usable once it is
 * loaded, and a failed load closes the screen. The button sets the picture as the wallpaper, turned
 * as its EXIF orientation says (WallpaperCropTask.getRotation for a file, LauncherHelper2.getJpegOrientation
 * for a picked picture's stream), and leaves.
 */
public class WallpaperCropActivity extends Activity {
    public Button setWallpaperButton;
    /** The picture as loaded in the background, which the set button turns and sets. */
    private Bitmap picture;
    /** The picture's EXIF rotation, read in the background with the picture. */
    private int rotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setWallpaperButton = new Button(this);
        this.setWallpaperButton.setText(R.string.set_wallpaper);
        this.setWallpaperButton.setEnabled(false);
        // The picture's tiled view holds the button; leaving the screen releases its tiles.
        TiledImageView cropView = new TiledImageView(this);
        cropView.addView(this.setWallpaperButton);
        setContentView(cropView);
        Uri uri = getIntent().getData();
        if (uri != null) {
            WallpaperCropTask task = new WallpaperCropTask(this, uri);
            task.filePath = uri.getPath();
            this.setWallpaperButton.setOnClickListener(v -> setWallpaper(this.rotation));
            new Thread(() -> {
                try (InputStream in = new ContentUriStreamSource(this, uri).openInputStream()) {
                    // The picked image is kept as the wallpaper cache first (TaskRunnable mode 13).
                    in.mark(Integer.MAX_VALUE);
                    new TaskRunnable(13, this, in).run();
                    this.picture = BitmapFactory.decodeStream(in);
                    // A file is read by its path; a picked picture (a content Uri) has none, so its own stream is read.
                    this.rotation = "file".equals(uri.getScheme()) ? task.getRotation() : LauncherHelper2.getJpegOrientation(new ContentUriStreamSource(this, uri).openInputStream(), this);
                    task.state = this.picture != null ? 2 : 1;
                } catch (Exception e) {
                    task.state = 1;
                }
                runOnUiThread(new DispatchRunnable(this instanceof WallpaperPickerActivity ? 7 : 22, this, task));
            }).start();
        }
    }

    private void setWallpaper(final int rotation) {
        final Matrix turn = new Matrix();
        turn.postRotate(rotation);
        WallpaperUtils.realSetWallpaper(this, Bitmap.createBitmap(this.picture, 0, 0, this.picture.getWidth(), this.picture.getHeight(), turn, true),
                WallpaperUtils.getWallpaperSuggest(getResources(), getWindowManager()));
        finish();
    }
}
