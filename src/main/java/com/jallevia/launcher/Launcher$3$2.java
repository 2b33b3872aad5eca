/*
 * Handles a click on the toolbox tip by forwarding it to the launcher as a click on the captured
 * toolbox item view. If the tip still sits in a ShortcutAndWidgetContainer, it is then removed and
 * the "first_show_toolbox_tip" preference is set to false.
 */
package com.jallevia.launcher;

import android.view.View;

final class Launcher$3$2 implements View.OnClickListener {
        final View val$view;
        final Launcher$3 this$1;

        public Launcher$3$2(final Launcher$3 this$1, final View val$view) {
            this.this$1 = this$1;
            this.val$view = val$view;
        }

        @Override
        public final void onClick(final View view) {
            final Launcher$3 this$1 = this.this$1;
            this$1.this$0.onClick(this.val$view);
            if (Launcher.getToolboxTipView(this$1.this$0).getParent() != null && Launcher.getToolboxTipView(this$1.this$0).getParent() instanceof ShortcutAndWidgetContainer) {
                this$1.val$layoutParent.removeView(Launcher.getToolboxTipView(this$1.this$0));
                Launcher.getPrefs(this$1.this$0).edit().putBoolean("first_show_toolbox_tip", false).apply();
            }
        }
    }
