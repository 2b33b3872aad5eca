/*
 * Finishes the launcher's teaching overlay when its animation ends. If the tutorial flag is still
 * set, it hides up to three guide images, switches the workspace to overview mode and schedules a
 * follow-up task on the workspace two seconds later. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

public final class TeachingViewAnimationListener implements Animation.AnimationListener {
    public final TeachingView teachingView;

    public TeachingViewAnimationListener(TeachingView teachingView) {
        super();
        this.teachingView = teachingView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If the flag was cleared while the animation ran, nothing changes.
        if (Launcher.isShowTeachingView) {
            ImageView guideView = this.teachingView.firstGuideView;
            // Each guide view may be null and is skipped when it is.
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }

            guideView = this.teachingView.secondGuideView;
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }

            guideView = this.teachingView.thirdGuideView;
            if (guideView != null) {
                guideView.setVisibility(View.GONE);
            }

            Workspace workspace = this.teachingView.launcher.mWorkspace;
            // Without a workspace, neither overview mode nor the follow-up task happens.
            if (workspace != null) {
                workspace.enterOverviewMode(true);
                // Posted through the teaching view with a 2000 ms delay; the runnable gets the
                // workspace and kind 19.
                this.teachingView.postDelayed(new UiTaskRunnable(workspace, 19), 2000L);
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
