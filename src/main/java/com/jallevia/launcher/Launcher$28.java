/*
 * Handles a dialog button, and kind picks the action. Kind 0 resets the workspace of a Launcher
 * target and closes its folder; any other kind abandons an icon edit on an EditItemInfo target.
 * The button index is ignored, and both paths dismiss the dialog.
 */
package com.jallevia.launcher;

import android.content.DialogInterface;

final class Launcher$28 implements DialogInterface.OnClickListener {
        public final int kind;
        final Object this$0;

        public Launcher$28(final Object this$0, final int kind) {
            this.kind = kind;
            this.this$0 = this$0;
        }

        public final void onClick(final DialogInterface dialogInterface, final int which) {
            switch (this.kind) {
                default: {
                    final EditItemInfo editItemInfo = (EditItemInfo)this.this$0;
                    // The edit icon is recycled only if one exists. It is then cleared and editing
                    // is switched off before the icon editor is destroyed, so no field still
                    // points at the recycled icon.
                    if (EditItemInfo.getEditIcon(editItemInfo) != null) {
                        EditItemInfo.recycleEditIcon(editItemInfo);
                    }
                    EditItemInfo.setEditIcon(editItemInfo, null);
                    EditItemInfo.setEditing(editItemInfo, false);
                    EditItemInfo.getLauncher(editItemInfo).destroyIconEditor();
                    dialogInterface.dismiss();
                    break;
                }
                case 0: {
                    final Launcher launcher = (Launcher)this.this$0;
                    Launcher.resetWorkspace(launcher);
                    launcher.closeFolder();
                    dialogInterface.dismiss();
                    break;
                }
            }
        }
    }
