/*
 * Long-press handler whose target is a Launcher, a FolderExpandLayout adapter or a QuickAppSearch,
 * depending on action. Action 0 defers its work by Launcher.SCALE_ANIMATION_DELAYED and consumes
 * the event. The other actions act at once and return false, so the long press is not reported as
 * consumed.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.view.View;

import androidx.core.os.HandlerCompat;

final class Launcher$45 implements View.OnLongClickListener
{
    public final int action;
    final Object target;
    
    public Launcher$45(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        final Object target = this.target;
        switch (this.action) {
            case 0: {
                // Run the action once the button's scale animation has played
                final DelayedAction runnable = new DelayedAction(this, 2);
                final Activity activity = (Launcher) target;
                // This listener is the post token, so removing its callbacks cancels a run still
                // pending from an earlier long press and only the latest one fires.
                activity.getWindow().getDecorView().getHandler().removeCallbacksAndMessages(this);
                HandlerCompat.postDelayed(activity.getWindow().getDecorView().getHandler(), runnable, this, Launcher.SCALE_ANIMATION_DELAYED);
                return true;
            }
            case 1: {
                final FolderExpandLayout layout = ((FolderExpandLayout$Adapter) target).this$0;
                // The long press is forwarded to the Launcher's handler, with the folder view as
                // the source, only when the layout's owner activity is a Launcher.
                if (FolderExpandLayout.getOwnerActivity(layout) instanceof Launcher) {
                    ((Launcher) FolderExpandLayout.getOwnerActivity(layout)).onLongClick(FolderExpandLayout.getFolderView(layout));
                }
                return false;
            }
            default:
                QuickAppSearch.getSearchInput((QuickAppSearch) target).setText("");
                return false;
        }
    }
}
