package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

/**
 * One listener class serves several animations. Mode 0 shows controls at start, mode 1 brackets
 * the UX state, and mode 2 handles extra and basic controls.
 */
public final class ControlsVisibilityListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ControlsLayoutManager controller;

    public ControlsVisibilityListener(ControlsLayoutManager controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        int i = this.mode;
        ControlsLayoutManager controller = this.controller;
        switch (i) {
            case 1:
                // Mode 1 sets UX state 4 when the animation starts and 0 when it ends.
                controller.setUxState(0);
                return;
            case 2:
                View view = controller.basicControls;
                if (view != null) {
                    // 4 is View.INVISIBLE, so the view is hidden but still takes layout space.
                    view.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                // Mode 0 and any unlisted mode add nothing at the end.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.mode;
        // Defaults to INVISIBLE for the minimal controls.
        int minimalVisibility = View.INVISIBLE;
        ControlsLayoutManager controller = this.controller;
        switch (i) {
            case 0:
                View view = controller.controlsBackground;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                View view2 = controller.centerControls;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                // Minimal controls are visible only in minimal mode.
                View view3 = controller.minimalControls;
                if (view3 != null) {
                    if (controller.isMinimalMode) {
                        minimalVisibility = View.VISIBLE;
                    }
                    view3.setVisibility(minimalVisibility);
                }
                View view4 = controller.timeBar;
                if ((view4 instanceof DefaultTimeBar) && !controller.isMinimalMode) {
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view4;
                    defaultTimeBar.showScrubber(250L);
                    return;
                }
                return;
            case 1:
                controller.setUxState(4);
                return;
            default:
                // Any mode except 0 and 1 shifts the extra controls one width right and scrolls
                // them by that width. Before layout the width is 0, so there is no offset.
                View view5 = controller.extraControlsScrollView;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                    view5.setTranslationX(view5.getWidth());
                    view5.scrollTo(view5.getWidth(), 0);
                    return;
                }
                return;
        }
    }
}
