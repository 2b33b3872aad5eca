/*
 * Runnable that applies a chosen theme's wallpaper from its resource id and then leaves the
 * quick-setting screen. It reads only the theme's wallpaperId and themePkg. Both switch branches
 * set the wallpaper first and then either finish the activity, when the package equals the
 * androidL theme string, or end the process through UIUtil.killSelf.
 */
package com.jallevia.launcher.guide;

import android.text.TextUtils;

import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.util.UIUtil;

public final class ThemeActionTask implements Runnable {
    public final ThemeSelectFragment$ThemeInfo themeInfo;
    public final int mode;
    public final QuickSettingActivity activity;

    public ThemeActionTask(QuickSettingActivity quickSettingActivity, ThemeSelectFragment$ThemeInfo themeInfo, int mode) {
        this.mode = mode;
        this.activity = quickSettingActivity;
        this.themeInfo = themeInfo;
    }

    @Override
    public final void run() {
        ThemeSelectFragment$ThemeInfo themeInfo = this.themeInfo;
        QuickSettingActivity quickSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The wallpaper is set before the finish or killSelf call, so the resource is
                // applied before the screen or process goes away.
                AppUtil.setWallpaperByResId(quickSettingActivity, quickSettingActivity.getResources(), themeInfo.wallpaperId);
                // TextUtils.equals accepts null, so a null themePkg does not match and goes to
                // killSelf.
                if (TextUtils.equals("com.model.x.launcher.androidL", themeInfo.themePkg)) {
                    quickSettingActivity.finish();
                    return;
                } else {
                    UIUtil.killSelf();
                    return;
                }
            default:
                AppUtil.setWallpaperByResId(quickSettingActivity, quickSettingActivity.getResources(), themeInfo.wallpaperId);
                if (TextUtils.equals("com.model.x.launcher.androidL", themeInfo.themePkg)) {
                    quickSettingActivity.finish();
                    return;
                } else {
                    UIUtil.killSelf();
                    return;
                }
        }
    }
}
