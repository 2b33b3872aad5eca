package com.android.wallpaperpicker;

/**
 * The wallpaper picker: the crop screen with a choice of images; picking one is allowed once its
 * image has loaded.
 */
public class WallpaperPickerActivity extends WallpaperCropActivity {
    /** Lets the user set the wallpaper (or not, while an image still loads). */
    public void setWallpaperButtonEnabled(boolean enabled) {
        this.setWallpaperButton.setEnabled(enabled);
    }
}
