package com.jallevia.launcher.guide;

/**
 * One built-in theme of the first-run picker: its package (or name), the title shown, the name of
 * its preview drawable and the wallpaper it sets.
 */
public final class ThemeSelectFragment$ThemeInfo {
    public final String themePkg;
    public final String title;
    public final String iconId;
    public final int wallpaperId;

    public ThemeSelectFragment$ThemeInfo(String themePkg, String title, String iconId, int wallpaperId) {
        this.themePkg = themePkg;
        this.title = title;
        this.iconId = iconId;
        this.wallpaperId = wallpaperId;
    }
}
