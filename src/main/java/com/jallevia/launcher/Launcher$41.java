package com.jallevia.launcher;

import android.view.View;

import androidx.core.os.HandlerCompat;

/**
 * Click handler whose behaviour is picked by action. Actions 1 to 5 defer their work by
 * Launcher.SCALE_ANIMATION_DELAYED; a tap within that delay replaces the pending one. Any action
 * outside 0 to 5 opens all apps.
 */
final class Launcher$41 implements View.OnClickListener
{
    public final int action;
    final Launcher launcher;
    
    public Launcher$41(final Launcher launcher, final int action) {
        this.action = action;
        this.launcher = launcher;
    }
    
    @Override
    public final void onClick(final View view) {
        final Launcher launcher = this.launcher;
        switch (this.action) {
            case 0:
                // A folder is created only while the overview tip is visible, a folder creator
                // exists, and it accepts the request.
                if (launcher.mOverviewCreateFolderTip.getVisibility() == View.VISIBLE && Launcher.getFolderCreator(launcher) != null
                        && Launcher.getFolderCreator(launcher).isEnableCreateFolder(-1, true)) {
                    launcher.mWorkspace.createFolderWithDragviews();
                }
                return;
            case 1: {
                // Run the action once the button's scale animation has played
                final DragView$4 runnable = new DragView$4(this, 10);
                launcher.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(launcher.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 2: {
                // Same deferral as action 1, with code 11.
                final DragView$4 runnable = new DragView$4(this, 11);
                launcher.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(launcher.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 3: {
                // Action 3 defers a DelayedAction instead of a DragView$4.
                final DelayedAction runnable = new DelayedAction(this, 1);
                launcher.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(launcher.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 4: {
                final DragView$4 runnable = new DragView$4(this, 12);
                launcher.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(launcher.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            case 5: {
                final DragView$4 runnable = new DragView$4(this, 13);
                launcher.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(launcher.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return;
            }
            default:
                // Every action value other than 0 to 5 ends up here, including negative ones.
                launcher.showAllApps(true, true);
                return;
        }
    }
}
