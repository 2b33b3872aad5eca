package unnamed;

import com.android.wallpaper.widget.PageIndicator;

/**
 * Hears the page a paged grid settles on. Kind 6, the icon-pack category at position of owner:
 * moves that category's page indicator (target) to the page.
 */
public final class PageChangeListener {
    public final Object owner;
    public final int position;
    public final Object target;
    public final int kind;

    public PageChangeListener(Object owner, int position, Object target, int kind) {
        this.owner = owner;
        this.position = position;
        this.target = target;
        this.kind = kind;
    }

    public void onPageChanged(int page) {
        if (this.kind == 6) {
            ((PageIndicator) this.target).setLocation(page);
        }
    }
}
