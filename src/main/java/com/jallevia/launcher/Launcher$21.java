/*
 * Saves the "tidy icons with rarely" flag each time a checkbox toggles, then mirrors the new state
 * onto the captured checkbox.
 */
package com.jallevia.launcher;

import android.net.Uri;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jallevia.launcher.setting.data.SettingData;

import unnamed.PrefStore;

final class Launcher$21 implements CompoundButton.OnCheckedChangeListener {
        final Launcher this$0;
        final CheckBox val$tidyIconWithRarely;

        public Launcher$21(final Launcher this$0, final CheckBox val$tidyIconWithRarely) {
            this.this$0 = this$0;
            this.val$tidyIconWithRarely = val$tidyIconWithRarely;
        }

        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
            final Uri uri_KK_WORKSPACESCREENS_UNNOTIFY = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
            // The flag is written through PrefStore under the launcher's preference name and the
            // key "tidy_icon_with_rarely".
            PrefStore.getInstance(this.this$0).putBoolean(PrefStore.getPrefName(this.this$0), "tidy_icon_with_rarely", checked);
            // If the captured box already holds this state, CompoundButton does not call its
            // listeners again, so no loop occurs.
            this.val$tidyIconWithRarely.setChecked(checked);
        }
    }
