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
        // Both modes make the same call on the layout's e0 field.
        switch (this.mode) {
            case 0:
                this.layout.e0.a();
                break;
            default:
                this.layout.e0.a();
        }
    }
}
