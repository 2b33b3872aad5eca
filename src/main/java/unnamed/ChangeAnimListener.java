/*
 * Serves as the end listener for a changed row's new-view animation. It restores the view, reports
 * the new holder finished to ChangeItemAnimator, then drops the holder from changeAnimations, the
 * list of changes still running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-in of a changed row's new view (kind 1): the view is reset and the change reported done. */
public class ChangeAnimListener extends AnimatorListenerAdapter {
    public final ChangeItemAnimator animator;
    public final ChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimListener(ChangeItemAnimator animator, ChangeInfo info, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is detached first so that a later animation on this view's
        // ViewPropertyAnimator does not call it again.
        this.animation.setListener(null);
        this.view.setAlpha(1f);
        this.view.setTranslationX(0f);
        this.view.setTranslationY(0f);
        // false marks the holder as the new item of the change.
        this.animator.dispatchChangeFinished(this.info.newHolder, false);
        this.animator.changeAnimations.remove(this.info.newHolder);
    }
}
