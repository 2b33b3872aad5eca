/*
 * On click, reads the captured checkbox's current state and applies it with
 * Launcher.setTidyIconsEnabled, so the click enables whatever the box shows at that moment.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.CheckBox;

final class Launcher$23 implements View.OnClickListener {
        final Launcher this$0;
        final CheckBox val$tidyIconWithRarely;

        public Launcher$23(final Launcher this$0, final CheckBox val$tidyIconWithRarely) {
            this.this$0 = this$0;
            this.val$tidyIconWithRarely = val$tidyIconWithRarely;
        }

        public final void onClick(final View view) {
            Launcher.setTidyIconsEnabled(this.this$0, this.val$tidyIconWithRarely.isChecked());
        }
    }
