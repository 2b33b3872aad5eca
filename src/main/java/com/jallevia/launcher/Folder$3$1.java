/*
 * Handles colour picks from two screens, selected by branch. Branch 0 comes from Folder$2 and
 * saves the folder background, preview colour and a contrasting label colour. Other branches come
 * from AppsCustomizeTabHost$6, save the drawer background and schedule a refresh. Every path
 * returns true, so the change is always accepted.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.jallevia.launcher.setting.data.SettingData;

import unnamed.PrefsHelper;

    final class Folder$3$1 implements Preference.OnPreferenceChangeListener {
        public final int branch;
        /**
         * Folder$2 for branch 0, AppsCustomizeTabHost$6 otherwise; the casts below depend on this
         * pairing.
         */
        final Object owner;

        public Folder$3$1(Object owner, int branch) {
            this.branch = branch;
            this.owner = owner;
        }

        public final boolean onPreferenceChange(Preference preference, Object value) {
            switch (branch) {
                case 0:
                    View view = ((Folder$2) owner).this$0;
                    // Picking the saved colour again writes nothing.
                    if (SettingData.getFolderBackgroundColor(view.getContext()) != (Integer) value) {
                        SettingData.setFolderBackgroundColor(view.getContext(), (Integer) value);
                        SettingData.setFolderPreviewBackgroundColor(view.getContext(), (Integer) value);
                        // S10 and iOS folder styles keep their label colour unchanged.
                        if (Folder.IS_S10_FOLDER || Folder.IS_IOS_FOLDER) {
                            return true;
                        }

                        // Labels use white or black, whichever scores higher against the opaque
                        // colour. A tie yields black.
                        int labelColor = ColorUtils.setAlphaComponent((Integer) value, 255);
                        float whiteContrast = (float) ColorUtils.calculateContrast(Color.WHITE, labelColor);
                        float blackContrast = (float) ColorUtils.calculateContrast(Color.BLACK, labelColor);
                        if (whiteContrast > blackContrast) {
                            labelColor = Color.WHITE;
                        } else {
                            labelColor = Color.BLACK;
                        }

                        SettingData.setFolderIconLabelColor(view.getContext(), labelColor);
                    }

                    return true;
                default:
                    AppsCustomizeTabHost$6 listener = (AppsCustomizeTabHost$6) owner;
                    AppsCustomizeTabHost host = listener.this$0;
                    int drawerBgColor = SettingData.getDrawerBgColor(AppsCustomizeTabHost.getHostContext(host));
                    Integer newColor = (Integer) value;
                    // Saves when the colour changed, or when the previous style was not "Custom",
                    // so reselecting the same colour still applies after a style switch.
                    if (drawerBgColor != newColor || !TextUtils.equals("Custom", listener.val$styleBefore)) {
                        Context context = AppsCustomizeTabHost.getHostContext(host);
                        int intValue = newColor;
                        PrefsHelper.getInstance(context).putInt(intValue, PrefsHelper.getEditor(context), "pref_drawer_bg_color");
                        (new Handler()).postDelayed(new DragView$4(this, 2), 200L);
                    }

                    return true;
            }
        }
    }
