package com.liblauncher.wallpaperwall.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The wallpaper wall live wallpaper: the photos chosen in WallpaperWallGuideActivity (their uris,
 * "photos" in the "wallpaper_wall" preferences) tiled across the screen in a grid of two columns.
 */
public class WallpaperWallServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                List<String> photos = new ArrayList<>(getSharedPreferences("wallpaper_wall", MODE_PRIVATE)
                        .getStringSet("photos", new HashSet<>()));
                Canvas canvas = holder.lockCanvas();
                if (canvas == null) {
                    return;
                }
                int cell = canvas.getWidth() / 2;
                for (int i = 0; i < photos.size(); i++) {
                    Bitmap photo = null;
                    try (InputStream in = getContentResolver().openInputStream(Uri.parse(photos.get(i)))) {
                        photo = BitmapFactory.decodeStream(in);
                    } catch (IOException | SecurityException e) {
                        e.printStackTrace();
                    }
                    if (photo != null) {
                        int left = (i % 2) * cell;
                        int top = (i / 2) * cell;
                        canvas.drawBitmap(photo, null, new Rect(left, top, left + cell, top + cell), null);
                    }
                }
                holder.unlockCanvasAndPost(canvas);
            }
        };
    }
}
