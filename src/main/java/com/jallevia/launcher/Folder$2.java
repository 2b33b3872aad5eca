/*
 * Handles clicks on two folder controls: branch 0 asks the launcher to add apps to this folder,
 * and any other branch opens a folder background colour picker whose result Folder$3$1 branch 0
 * saves.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.graphics.Color;
import android.preference.CheckBoxPreference;
import android.view.View;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.UIUtil;

import unnamed.LauncherHelper2;

    final class Folder$2 implements View.OnClickListener {
        public final int branch;
        final Folder this$0;

        public Folder$2(Folder folder, int branch) {
            this.branch = branch;
            this.this$0 = folder;
        }

        public final void onClick(View view) {
            ActivityContext mLauncher = this.this$0.mLauncher;
            switch (this.branch) {
                case 0:
                    if (LauncherHelper2.showPrimeRateDialog((Activity) mLauncher)) {
                        return;
                    }
                    // Adding apps goes ahead unless desktop lock is on and isUnlockOver5Minute is
                    // true, in which case the lock dialog is shown instead.
                    if (!SettingData.getDesktopLockDesktop(this.this$0.getContext()) || !UIUtil.isUnlockOver5Minute()) {
                        this.this$0.getContext();
                        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                        // The add request is sent only when the context is a Launcher.
                        if (mLauncher instanceof Launcher) {
                            ((Launcher) mLauncher).requestAddAppsToFolder(this.this$0.mInfo);
                        }
                        break;
                    } else {
                        UIUtil.showDesktopLockDialog(this.this$0.getContext(), ((Launcher) mLauncher).isAlreadyOpenLockDialog);
                        this.this$0.getContext();
                        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                        return;
                    }
                default:
                    // When the helper opens its own screen, no picker is shown.
                    if (!LauncherHelper2.tryOpenPrimeFeatures((Activity) this.this$0.mLauncher)) {
                        ColorPickerPreference preference = new ColorPickerPreference(this.this$0.getContext());
                        preference.setKey("pref_folder_background_color");
                        preference.hideEnableBox = true;
                        preference.hexValueEnabled = true;
                        preference.alphaSliderEnabled = true;
                        int folderBackgroundColor = SettingData.getFolderBackgroundColor(this.this$0.getContext());
                        // Picker opens at the saved RGB with alpha forced to 51 (about 20%): a
                        // saved 0xFF336699 is shown as 0x33336699.
                        preference.setColor(Color.argb(51, Color.red(folderBackgroundColor), Color.green(folderBackgroundColor), Color.blue(folderBackgroundColor)));
                        preference.showDialog();
                        preference.setOnPreferenceChangeListener(new Folder$3$1(this, 0));
                    }
            }

        }
    }
