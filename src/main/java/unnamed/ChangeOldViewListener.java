/*
 * Serves as the end listener for a changed row's old-view fade-out. It mirrors ChangeAnimListener
 * but reports the old holder and removes that holder from changeAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Ends the fade-out of a changed row's old view: the view is reset and the change reported done. */
public class ChangeOldViewListener extends AnimatorListenerAdapter {
    public final ChangeItemAnimator animator;
    public final ChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;

    public ChangeOldViewListener(ChangeItemAnimator animator, ChangeInfo info, ViewPropertyAnimator animation, View view) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Cleared first so that a later animation on the same view does not run this listener
        // again.
        this.animation.setListener(null);
        this.view.setAlpha(1f);
        this.view.setTranslationX(0f);
        this.view.setTranslationY(0f);
        // true marks the holder as the old item of the change.
        this.animator.dispatchChangeFinished(this.info.oldHolder, true);
        this.animator.changeAnimations.remove(this.info.oldHolder);
    }
}
