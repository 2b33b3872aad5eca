package unnamed;

import com.welrovan.theme.store.TabView;

/**
 * A step posted to a view's UI thread; kind 25: the Mine theme page, whose theme's wallpaper has
 * been set, closes its loading dialog and shows its list again.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 25) {
            ((TabView) this.target).dismissDialogAndRefresh();
        }
    }
}
