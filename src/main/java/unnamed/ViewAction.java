package unnamed;

import com.welrovan.theme.store.TabView;

/**
 * A step run later on a theme page: kind 2 applies the page's second entry, the theme that
 * replaces an uninstalled applied one.
 */
public final class ViewAction implements Runnable {
    public final TabView view;
    public final int kind;

    public ViewAction(TabView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            new ApplyThemeRunnable(this.view, 1, this.kind).run();
        }
    }
}
