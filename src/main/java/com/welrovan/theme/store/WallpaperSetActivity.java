package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import unnamed.CallbackRunnable;
import unnamed.GlideBitmapRequest;
import unnamed.LoadCallback;
import unnamed.MultiClickListener;
import unnamed.MultiTargetAdapter;
import unnamed.PointCallback;
import unnamed.ScopeHolder;
import unnamed.StreamAsset;
import unnamed.ThemeInfo;
import unnamed.UriThumbnailFetcher;
import unnamed.WallpaperRepository;

/**
 * Shows the picture of the intent's data (a picked photo, through UriThumbnailFetcher), or of the
 * store wallpaper handed as "wallpaper_data" (fetched from its url); its button sets it as the
 * wallpaper and closes with RESULT_OK. Its download button opens the wallpaper's download page
 * (WallpaperDetailPagerActivity); a store wallpaper also shows its like button.
 */
public class WallpaperSetActivity extends AppCompatActivity {
    public Button applyButton;
    public Button downloadButton;
    /** The picked photo (null for a store wallpaper); its EXIF orientation is read once, for the preview and the set. */
    private UriThumbnailFetcher photo;
    /** The store wallpaper as its preview fetched it (null for a picked photo). */
    private GlideBitmapRequest wallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        WallpaperItem item = getIntent().getParcelableExtra("wallpaper_data");
        if (item == null) {
            // A picked photo: a quick thumbnail first, then the part of it the screen will show.
            this.photo = new UriThumbnailFetcher(this, picture(), 0);
            this.photo.loadInto(this, preview, Color.BLACK, new LoadCallback() {
                @Override
                public void onSuccess() {
                    showScreenPart(WallpaperSetActivity.this.photo, preview);
                }

                @Override
                public void onError(Throwable error) {
                }
            });
        } else {
            // A store wallpaper is fetched with Glide off the main thread; once its size is handed
            // back (CallbackRunnable's fetch, TaskRunnable mode 10) the preview shows it.
            this.wallpaper = new GlideBitmapRequest(this, picture(), background -> background);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new CallbackRunnable(29, this.wallpaper, (PointCallback) size -> {
                if (size.x > 0) {
                    preview.setImageBitmap(this.wallpaper.bitmap);
                }
            }));
        }
        this.applyButton = new Button(this);
        this.applyButton.setText(R.string.set_wallpaper);
        this.applyButton.setOnClickListener(v -> apply());
        root.addView(preview);
        root.addView(this.applyButton);
        this.downloadButton = new Button(this);
        this.downloadButton.setText(R.string.theme_download);
        this.downloadButton.setOnClickListener(v -> startActivity(new Intent(this, WallpaperDetailPagerActivity.class).setData(picture())));
        root.addView(this.downloadButton);
        if (item != null) {
            // A store wallpaper can be liked (MultiClickListener kind 26); only the user's own like is counted.
            ThemeInfo likes = new ThemeInfo();
            likes.name = item.name;
            likes.liked = WallpaperRepository.isFavorite(this, item.name);
            likes.likeCount = likes.liked ? 1 : 0;
            ScopeHolder like = new ScopeHolder(this, likes);
            like.setOnClickListener(new MultiClickListener(like, 26));
            root.addView(like);
        }
        setContentView(root);
    }

    /** Decodes the centre of the photo at the screen's aspect (what the screen shows of it) into preview. */
    private void showScreenPart(UriThumbnailFetcher photo, ImageView preview) {
        photo.decodeRawDimensions(this, size -> {
            if (size == null) {
                return;
            }
            DisplayMetrics screen = getResources().getDisplayMetrics();
            float scale = Math.min(size.x / (float) screen.widthPixels, size.y / (float) screen.heightPixels);
            int width = Math.round(screen.widthPixels * scale);
            int height = Math.round(screen.heightPixels * scale);
            Rect part = new Rect((size.x - width) / 2, (size.y - height) / 2, (size.x + width) / 2, (size.y + height) / 2);
            photo.decodeBitmapRegion(part, screen.widthPixels, screen.heightPixels, false, bitmap -> {
                if (bitmap != null) {
                    preview.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Uri picture() {
        WallpaperItem item = getIntent().getParcelableExtra("wallpaper_data");
        return item == null || item.imageUrl == null ? getIntent().getData() : Uri.parse(item.imageUrl);
    }

    private void apply() {
        // A store wallpaper is set as its preview fetched it, since its url may be on the web.
        try (InputStream in = this.wallpaper != null ? null : getContentResolver().openInputStream(picture())) {
            byte[] bytes = in == null ? png(this.wallpaper.bitmap) : in.readAllBytes();
            int degrees = this.photo == null ? 0 : this.photo.degrees();
            if (degrees != 0) {
                // A picked photo is set as it is previewed: turned as its EXIF orientation says.
                bytes = png(StreamAsset.turned(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), degrees));
            }
            MultiTargetAdapter.getAppInstance(this).setWallpaperStream(new ByteArrayInputStream(bytes),
                    WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            setResult(RESULT_OK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The bitmap as PNG bytes. */
    public static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
