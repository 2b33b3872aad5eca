package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Fades a divider in as its list scrolls: invisible at the top, fully shown once the list has
 * scrolled by threshold pixels.
 */
public final class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final float threshold;
    public final View divider;

    public ScrollListener(float threshold, View divider) {
        this.threshold = threshold;
        this.divider = divider;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.divider.setAlpha(Math.min(1f, scrollY / this.threshold));
    }
}
