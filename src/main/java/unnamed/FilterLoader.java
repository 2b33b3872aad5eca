package unnamed;

import com.welrovan.theme.store.NewThemeTabActivity;

/**
 * Reads the themes matching the screen's filter off the main thread (kind 1), then shows them;
 * with dim set, the screen behind the filter popup is dimmed meanwhile.
 */
public final class FilterLoader implements Runnable {
    public final int kind;
    public final NewThemeTabActivity activity;
    public final boolean dim;

    public FilterLoader(int kind, NewThemeTabActivity activity, boolean dim) {
        this.kind = kind;
        this.activity = activity;
        this.dim = dim;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(() -> {
            if (this.dim) {
                this.activity.rootContainer.setAlpha(0.5f);
            }
            this.activity.reloadData();
            this.activity.updateViews();
        });
    }
}
