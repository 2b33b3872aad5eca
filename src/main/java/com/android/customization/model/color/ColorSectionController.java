package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ColorOptionManager;
import unnamed.ThumbnailColorTile;
import unnamed.BundlePreview;
import unnamed.ColorStyle;

/**
 * The colour section of the wallpaper and style picker: its options begin with the "none" tile,
 * and the colour manager tells which option is applied. The loaded options are split into basic,
 * wallpaper and custom ones (custom ones grouped by tag when groupByTag), and the selected ones
 * are the section's selectedOptions list, which its tab setup (LongPressCallback kind 6) counts.
 */
public class ColorSectionController extends ColorSection {
    public final ThumbnailColorTile thumbnailColorTile;
    public final ColorOptionManager manager;
    public final HashMap tagOptions = new HashMap();
    public boolean groupByTag;
    public ArrayList basicOptions = new ArrayList();
    public ArrayList wallpaperOptions = new ArrayList();
    public ArrayList customOptions = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ColorSectionController(Context context) {
        this.context = context;
        this.thumbnailColorTile = new ThumbnailColorTile(context.getString(R.string.color_none), new HashMap(),
                ColorStyle.TONAL_SPOT, 0, new BundlePreview(new int[4]));
        this.manager = new ColorOptionManager(context);
    }
}
