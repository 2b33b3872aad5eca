/*
 * Handles preference changes for four settings, chosen by branch, and always returns true. Branch
 * 0 saves a folder colour picked through Folder$1 and derives a label colour. Branch 1 applies a
 * drawer sort type and updates colour-sort mode, its icon and the navigation inset. Branch 2 saves
 * a drawer background colour and refreshes the preview; the default enables the orientation
 * option.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.model.x.launcher.R;
import androidx.core.graphics.ColorUtils;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.Themes;

import java.util.Objects;

import unnamed.PrefsHelper;

    final class Folder$5$1 implements Preference.OnPreferenceChangeListener {
        public final int branch;
        /**
         * Owner is Folder$1 for branch 0, AppsCustomizeTabHost for 1, DrawerPrefActivity$1 for 2,
         * DrawerPrefActivity otherwise.
         */
        final Object owner;

        public Folder$5$1(Object owner, int branch) {
            this.branch = branch;
            this.owner = owner;
        }

        public boolean onPreferenceChange(Preference preference, Object value) {
            switch (branch) {
                case 0:
                    View view = ((Folder$1) owner).this$0;
                    if (SettingData.getFolderBackgroundColor(view.getContext()) != (Integer) value) {
                        SettingData.setFolderBackgroundColor(view.getContext(), (Integer) value);
                        SettingData.setFolderPreviewBackgroundColor(view.getContext(), (Integer) value);
                        if (Folder.IS_S10_FOLDER || Folder.IS_IOS_FOLDER) {
                            return true;
                        }

                        // Alpha is forced to 255 so contrast is judged on the opaque colour:
                        // 0x80FFFFFF becomes white, black scores 21 against white's 1, so labels
                        // become black.
                        int labelColor = ColorUtils.setAlphaComponent((Integer) value, 255);
                        float whiteContrast = (float) ColorUtils.calculateContrast(Color.WHITE, labelColor);
                        float blackContrast = (float) ColorUtils.calculateContrast(Color.BLACK, labelColor);
                        if (whiteContrast > blackContrast) {
                            labelColor = Color.WHITE;
                        } else {
                            labelColor = Color.BLACK;
                        }

                        SettingData.setFolderIconLabelColor(view.getContext(), labelColor);
                        Objects.toString(value);
                    }

                    return true;
                case 1:
                    // Sort types arrive as strings; non-numeric text makes parseInt throw.
                    int sortType = Integer.parseInt((String) value);
                    CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
                    AppsCustomizeTabHost host = (AppsCustomizeTabHost) owner;
                    // Choosing sort type 3 when it is already selected broadcasts the custom-sort
                    // intent, limited to the named package.
                    if (SettingData.getAppsSort(host.getContext()) == sortType && sortType == 3) {
                        Intent intent = new Intent(host.getContext().getPackageName() + ".customSort");
                        intent.setPackage("com.model.x.launcher");
                        host.getContext().sendBroadcast(intent);
                    }

                    SettingData.setAppsSort(host.getContext(), sortType);
                    // Colour-sort mode needs type 5, neither plugin launcher model, and the "N
                    // Style" drawer orientation.
                    if (sortType == 5 && !SettingData.getLauncherModel(host.getContext()).equals("com.model.x.launcher.s10.plugin") && !SettingData.getLauncherModel(host.getContext()).equals("com.model.x.launcher.os.plugin") && "N Style".equals(SettingData.getDrawerOrientation(AppsCustomizeTabHost.getHostContext(host)))) {
                        AppsCustomizeTabHost.setColorSortMode(host, true);
                    } else {
                        AppsCustomizeTabHost.setColorSortMode(host, false);
                    }

                    if (host.mColorSortView != null) {
                        host.mColorSortView.clearColorFilter();
                        // Type 5 shows the selected icon; others show the unselected icon tinted
                        // with the theme colour.
                        if (sortType == 5) {
                            host.mColorSortView.setImageResource(R.drawable.ic_color_sort_select);
                        } else {
                            host.mColorSortView.setImageResource(R.drawable.ic_color_sort_unselect);
                            Themes.updateViewThemeColor(AppsCustomizeTabHost.getHostContext(host), host.mColorSortView);
                        }
                    }

                    if (host.mNavBar != null && AppsCustomizeTabHost.getInsetView(host) != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) host.mNavBar.getLayoutParams();
                        DisplayMetrics displayMetrics = host.getContext().getResources().getDisplayMetrics();
                        int inset;
                        // Inset is the nav bar height plus 50 dp only for type 5 in "N Style": a
                        // 144 px bar at density 3 gives 144 + 150 = 294 px.
                        if (sortType == 5 && SettingData.getDrawerOrientation(host.getContext()).equals("N Style")) {
                            inset = Utilities.pxFromDp(50.0F, displayMetrics);
                        } else {
                            inset = Utilities.pxFromDp(0.0F, displayMetrics);
                        }

                        AppsCustomizeTabHost.getInsetView(host).setInsert(layoutParams.height + inset);
                    }
                    return true;

                case 2:
                    DrawerPrefActivity activity = ((DrawerPrefActivity$1) owner).this$0;
                    Integer color = (Integer) value;
                    int colorValue = color;
                    PrefsHelper.getInstance(activity).putInt(colorValue, PrefsHelper.getEditor(activity), "pref_drawer_bg_color");
                    // Preview is refreshed only if the activity has one.
                    if (DrawerPrefActivity.getPreviewPref(activity) != null) {
                        DrawerPrefActivity.getPreviewPref(activity).setmPreviewColor(color);
                        DrawerPrefActivity.getPreviewPref(activity).refreshPreviewColor();
                    }

                    return true;
                default:
                    // Orientation option is enabled only when the new value's text equals
                    // "Horizontal".
                    DrawerPrefActivity.getOrientationPref((DrawerPrefActivity) owner).setEnabled(value.toString().equals("Horizontal"));
                    return true;
            }
        }
    }
