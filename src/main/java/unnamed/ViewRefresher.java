package unnamed;

import android.view.View;

/**
 * Gathers the changes made to a view and lays it out and redraws it once (LongPressCallback kind 8).
 */
public class ViewRefresher {
    public final View view;

    public ViewRefresher(View view) {
        this.view = view;
    }

    public static void refresh(ViewRefresher refresher) {
        refresher.view.requestLayout();
        refresher.view.invalidate();
    }
}
