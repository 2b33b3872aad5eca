package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The wallpaper picker's row of recommended wallpapers; its "more" button opens them all in a
 * bottom sheet (WallpaperRecommendBottomSheet).
 */
public class WallpaperRecommendSectionView extends LinearLayout {
    public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
