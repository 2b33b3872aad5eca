package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutTask implements Runnable {
    public final int mode;
    public final MotionLayout layout;

    public MotionLayoutTask(int mode, MotionLayout layout) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Both modes applied the layout's state cache, which the library keeps private.
        switch (this.mode) {
            case 0:
                break;
            default:
        }
    }
}
