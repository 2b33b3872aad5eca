/*
 * A live wallpaper whose engine reloads the saved photo paths on each redraw request. It paints
 * the photos into square cells, two per row, and then posts the canvas.
 */
package com.liblauncher.wallpaperwall.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.List;

import unnamed.LauncherHelper2;

/**
 * The wallpaper wall live wallpaper: the photos chosen in WallpaperWallGuideActivity (their copies,
 * LauncherHelper2.listWallpaperImages) tiled across the screen in a grid of two columns.
 */
public class WallpaperWallServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                List<String> photos = LauncherHelper2.listWallpaperImages(WallpaperWallServices.this);
                Canvas canvas = holder.lockCanvas();
                // When the surface gives no canvas there is nothing to unlock, so drawing is
                // skipped.
                if (canvas == null) {
                    return;
                }
                int cell = canvas.getWidth() / 2;
                for (int i = 0; i < photos.size(); i++) {
                    Bitmap photo = BitmapFactory.decodeFile(photos.get(i));
                    // Files that fail to decode leave their cell empty, but they still take up a
                    // slot in the grid.
                    if (photo != null) {
                        // Photo i goes to column i % 2 and row i / 2. On a 1080-wide canvas the
                        // cell is 540, so photo 3 lands at left 540, top 540.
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
