package com.android.photos.views;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.TileImageManager;
import unnamed.UiTaskRunnable;

/**
 * A photo view that shows a large image in tiles decoded by its renderer's tile manager. When it
 * leaves the window the tiles are released (UiTaskRunnable kind 23).
 */
public class TiledImageView extends FrameLayout {
    public final Renderer renderer = new Renderer();

    public TiledImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        new UiTaskRunnable(this, 23).run();
        super.onDetachedFromWindow();
    }

    /** Draws the tiles of the tile manager. */
    public static class Renderer {
        public final TileImageManager tileManager = new TileImageManager();
    }
}
