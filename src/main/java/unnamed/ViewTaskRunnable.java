package unnamed;

import android.view.View;

/**
 * A small step run on a view: kind 2 and 3 update the time of a ClockTickView or ClockTickLayout,
 * kind 6 hides a re-stacked overlay window again.
 */
public final class ViewTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((ClockTickView) this.target).updateTime();
                break;
            case 3:
                ((ClockTickLayout) this.target).updateTime();
                break;
            default:
                ((View) this.target).setVisibility(View.GONE);
                break;
        }
    }
}
