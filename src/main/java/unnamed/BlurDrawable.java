package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

/**
 * The frosted background of the sidebar's search bar. state says whether the blurred wallpaper
 * behind it is light or dark; listener hears of it.
 */
public class BlurDrawable extends ColorDrawable {
    public static final int STATE_DARK = 0;
    public static final int STATE_LIGHT = 1;
    public SidebarLayoutCustom listener;
    public int state = STATE_DARK;

    public BlurDrawable() {
        super(0x66FFFFFF);
    }
}
