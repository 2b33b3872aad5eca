package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One wallpaper's preview on the wallpaper detail pager.
 */
public class WallpaperPreviewItemView extends ImageView {
    public WallpaperPreviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
