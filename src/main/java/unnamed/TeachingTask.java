package unnamed;

import com.jallevia.blurfilter.TeachingView;

/** The teaching overlay a guide reset (UiTaskRunnable kind 18) works on. */
public final class TeachingTask {
    public final TeachingView teachingView;

    public TeachingTask(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
