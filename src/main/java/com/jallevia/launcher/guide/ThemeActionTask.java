package com.jallevia.launcher.guide;

import android.text.TextUtils;

import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.util.UIUtil;

/**
 * Sets the theme's wallpaper, then leaves the activity. The themePkg that finishes normally here
 * differs from the one in ThemeApplyTask, so the two tasks are not interchangeable.
 */
public final class ThemeActionTask implements Runnable {
    public final ThemeSelectFragment$ThemeInfo themeInfo;
    public final int mode;
    public final QuickSettingActivity activity;

    public ThemeActionTask(QuickSettingActivity quickSettingActivity, ThemeSelectFragment$ThemeInfo themeInfo, int i) {
        this.mode = i;
        this.activity = quickSettingActivity;
        this.themeInfo = themeInfo;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ThemeSelectFragment$ThemeInfo themeInfo = this.themeInfo;
        QuickSettingActivity quickSettingActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = QuickSettingActivity.defaultSelection;
                // The wallpaper is set before finish or killSelf so it is applied before the
                // activity is left.
                AppUtil.setWallpaperByResId(quickSettingActivity, quickSettingActivity.getResources(), themeInfo.wallpaperId);
                if (TextUtils.equals("com.model.x.launcher.androidL", themeInfo.themePkg)) {
                    quickSettingActivity.finish();
                    return;
                } else {
                    UIUtil.killSelf();
                    return;
                }
            default:
                int i3 = QuickSettingActivity.defaultSelection;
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
