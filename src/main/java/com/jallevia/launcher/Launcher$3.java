/*
 * Walks the children of one workspace page to place two onboarding tips. The add-icon tip goes
 * above a shortcut whose intent data has scheme "com.model.x.launcher" and host "add_app_icon".
 * The toolbox tip goes beside the item whose title equals the toolbox widget title. Each tip view
 * is inflated once, kept on the Launcher, and added only while it has no parent, so running again
 * does not add it twice; the two captured flags turn each tip on.
 */
package com.jallevia.launcher;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

final class Launcher$3 implements Runnable {
        final Launcher this$0;
        final boolean val$addIconTip;
        final boolean val$finalToolboxTip;
        final CellLayout val$layoutParent;
        final ViewGroup val$shortcutAndWidgetContainer;

        public Launcher$3(final Launcher this$0, final ShortcutAndWidgetContainer val$shortcutAndWidgetContainer, final boolean val$addIconTip, final CellLayout val$layoutParent, final boolean val$finalToolboxTip) {
            this.this$0 = this$0;
            this.val$shortcutAndWidgetContainer = val$shortcutAndWidgetContainer;
            this.val$addIconTip = val$addIconTip;
            this.val$layoutParent = val$layoutParent;
            this.val$finalToolboxTip = val$finalToolboxTip;
        }

        @Override
        public final void run() {
            // Every child is checked. With several matches the tip's click listener is replaced on
            // each match, but the view is added only at the first, since afterwards it has a
            // parent.
            for (int childCount = this.val$shortcutAndWidgetContainer.getChildCount(), i = 0; i < childCount; ++i) {
                final View child = this.val$shortcutAndWidgetContainer.getChildAt(i);
                final Object tag = child.getTag();
                if (tag instanceof ShortcutInfo && this.val$addIconTip) {
                    final ShortcutInfo shortcutInfo = (ShortcutInfo)tag;
                    if (shortcutInfo.intent != null) {
                        if (shortcutInfo.intent.getData() != null) {
                            final Uri data = shortcutInfo.intent.getData();
                            final String host = data.getHost();
                            final String scheme = data.getScheme();
                            // Scheme and host are lowercased before comparing, so mixed-case URIs
                            // such as "ADD_APP_ICON" still match.
                            if (host != null && scheme != null && TextUtils.equals(scheme.toLowerCase(), "com.model.x.launcher") && TextUtils.equals(host.toLowerCase(), "add_app_icon")) {
                                if (Launcher.getAddIconTipView(this.this$0) == null) {
                                    Launcher.setAddIconTipView(this.this$0, LayoutInflater.from(this.this$0).inflate(R.layout.desktop_add_icon_tip_view, null));
                                }
                                // The click listener is replaced on every match, even when the tip
                                // is already placed.
                                Launcher.getAddIconTipView(this.this$0).setOnClickListener(new Hotseat$3(this, 4));
                                if (Launcher.getAddIconTipView(this.this$0).getParent() == null) {
                                    // The tip spans 3 columns and 2 rows, starting at the
                                    // shortcut's column one row above it; a shortcut at (1, 3)
                                    // puts the tip at (1, 2) covering rows 2 and 3.
                                    this.val$layoutParent.addViewToCellLayout(Launcher.getAddIconTipView(this.this$0), -1, -1, new CellLayout.LayoutParams(shortcutInfo.cellX, shortcutInfo.cellY - 1, 3, 2), false);
                                    // The add-icon preference is set to false only when the tip is
                                    // actually added.
                                    Launcher.getPrefs(this.this$0).edit().putBoolean("first_show_add_icon_tip", false).apply();
                                }
                            }
                        }
                    }
                }
                else if (tag instanceof ItemInfo && this.val$finalToolboxTip) {
                    final ItemInfo itemInfo = (ItemInfo)tag;
                    // The item is matched by comparing its title with the string resource for the
                    // toolbox widget title.
                    if (TextUtils.equals(this.this$0.getResources().getString(R.string.tool_box_widget_title), itemInfo.title)) {
                        if (Launcher.getToolboxTipView(this.this$0) == null) {
                            Launcher.setToolboxTipView(this.this$0, LayoutInflater.from(this.this$0).inflate(R.layout.desktop_add_toolbox_tip_view, null));
                        }
                        // The listener captures this child, so tapping the tip acts as tapping the
                        // toolbox item.
                        Launcher.getToolboxTipView(this.this$0).setOnClickListener(new Launcher$3$2(this, child));
                        if (Launcher.getToolboxTipView(this.this$0).getParent() == null) {
                            // The tip is placed 2 columns left of the item and one row below it, 3
                            // by 1; an item at (3, 1) gives (1, 2). Unlike the add-icon tip, its
                            // preference is cleared only by the click handler.
                            this.val$layoutParent.addViewToCellLayout(Launcher.getToolboxTipView(this.this$0), -1, R.id.desktop_toolbox_tip, new CellLayout.LayoutParams(itemInfo.cellX - 2, itemInfo.cellY + 1, 3, 1), false);
                        }
                    }
                }
            }
        }
    }
