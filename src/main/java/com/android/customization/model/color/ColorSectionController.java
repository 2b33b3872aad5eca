package com.android.customization.model.color;

import android.content.Context;

import com.model.x.launcher.R;

import java.util.HashMap;

import unnamed.ColorOptionManager;
import unnamed.ThumbnailColorTile;
import unnamed.TilePalette;
import unnamed.TileStyle;

/**
 * The colour section of the wallpaper and style picker: its options begin with the "none" tile,
 * and the colour manager tells which option is applied.
 */
public class ColorSectionController {
    public final Context context;
    public final ThumbnailColorTile thumbnailColorTile;
    public final ColorOptionManager manager;

    public ColorSectionController(Context context) {
        this.context = context;
        this.thumbnailColorTile = new ThumbnailColorTile(context.getString(R.string.color_none), new HashMap(),
                TileStyle.TONAL_SPOT, 0, new TilePalette(new int[4]));
        this.manager = new ColorOptionManager(context);
    }
}
