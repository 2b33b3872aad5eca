/*
 * Listens to folder animations, with branch picking the role. Branch 1 tracks closing: start sets
 * folder state 1, end runs the close completion, drops the layer and sets state 0. Branch 2 keeps
 * a hardware layer during the animation and, on end, shows the folder icon and posts a follow-up
 * to the drag layer. Branch 0 only restores full alpha and scale on end.
 */
package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.model.x.launcher.R;

    final class Folder$6 extends AnimatorListenerAdapter {
        public final int branch;
        final Folder this$0;

        public Folder$6(Folder folder, int branch) {
            this.branch = branch;
            this.this$0 = folder;
        }

        public void onAnimationEnd(Animator animator) {
            switch (this.branch) {
                case 0:
                    super.onAnimationEnd(animator);
                    // Resets only when the animation left the folder translucent, for example
                    // ending early at alpha 0.6.
                    if (this.this$0.getAlpha() < 1.0F) {
                        this.this$0.setAlpha(1.0F);
                        this.this$0.setScaleX(1.0F);
                        this.this$0.setScaleY(1.0F);
                    }
                    return;
                case 1:
                    Folder.onCloseComplete(this.this$0);
                    // Frees the layer the animation used.
                    this.this$0.setLayerType(View.LAYER_TYPE_NONE, null);
                    Folder.setFolderState(this.this$0, 0);
                    return;
                default:
                    this.this$0.setLayerType(View.LAYER_TYPE_NONE, null);
                    this.this$0.mFolderIcon.setVisibility(View.VISIBLE);
                    ActivityContext mLauncher = this.this$0.mLauncher;
                    // Follow-up runnable is posted only when a drag layer exists.
                    if (mLauncher.getDragLayer() != null) {
                        mLauncher.getDragLayer().post(new FolderAnimationRunnable(this, 0));
                    }
            }

        }

        public void onAnimationStart(Animator animator) {
            switch (this.branch) {
                case 1:
                    this.this$0.getContext().getString(R.string.folder_closed);
                    Folder.setFolderState(this.this$0, 1);
                    return;
                case 2:
                    // The hardware layer is kept only for the animation and dropped when it ends.
                    this.this$0.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    return;
                default:
                    super.onAnimationStart(animator);
            }
        }
    }
