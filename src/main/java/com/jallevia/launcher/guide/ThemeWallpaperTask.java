/*
 * Runnable that sets the chosen theme's wallpaper from its resource id on the quick-setting
 * activity and then leaves. It finishes the activity when the theme package equals the androidL
 * string, and otherwise ends the process through UIUtil.killSelf.
 */
package com.jallevia.launcher.guide;

import android.text.TextUtils;

import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.util.UIUtil;

public final class ThemeWallpaperTask implements Runnable {
    public final ThemeSelectFragment$ThemeInfo themeInfo;
    public final QuickSettingActivity activity;

    public ThemeWallpaperTask(QuickSettingActivity quickSettingActivity, ThemeSelectFragment$ThemeInfo themeInfo) {
        this.activity = quickSettingActivity;
        this.themeInfo = themeInfo;
    }

    @Override
    public final void run() {
        QuickSettingActivity quickSettingActivity = this.activity;
        AppUtil.setWallpaperByResId(quickSettingActivity, quickSettingActivity.getResources(), this.themeInfo.wallpaperId);
        // A null themePkg does not match here, so it ends the process.
        if (TextUtils.equals("com.model.x.launcher.androidL", this.themeInfo.themePkg)) {
            this.activity.finish();
        } else {
            UIUtil.killSelf();
        }
    }
}
