/*
 * Runs one of six Launcher tasks chosen by branch, for posting to a handler or view. Tasks cover
 * leaving a drag into spring-loaded mode, rebinding widgets, releasing the orientation lock,
 * raising a loading layout, building page layers, and opening the settings chooser.
 */
package com.jallevia.launcher;

import android.content.Intent;

    final class Folder$13 implements Runnable {
        public final int branch;
        final Launcher launcher;

        public Folder$13(Launcher launcher, int branch) {
            this.branch = branch;
            this.launcher = launcher;
        }

        @Override
        public final void run() {
            switch (branch) {
                case 0:
                    // Only acts while a drag is still in progress when the runnable fires.
                    if (launcher.getDragController().isDragging()) {
                        launcher.enterSpringLoadedDragMode();
                        launcher.closeFolder();
                    }
                    return;
                case 1:
                    launcher.bindWidgetsModel(launcher.mWidgetsModel);
                    return;
                case 2:
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose
                    // orientation again.
                    launcher.setRequestedOrientation(-1);
                    return;
                case 3:
                    launcher.mChayeLoadingLayout.bringToFront();
                    return;
                case 4:
                    if (launcher.mWorkspace != null) {
                        final Workspace mWorkspace = launcher.mWorkspace;
                        mWorkspace.buildPageHardwareLayers();
                    }
                    return;
                default:
                    // Any branch above 4 blurs the workspace and opens the chooser; the result
                    // returns under request code 616.
                    launcher.addBlurWorkspace(0);
                    Intent intent = new Intent(launcher, SettingChooseActivity.class);
                    launcher.startActivityForResult(intent, 616);
            }
        }
    }
