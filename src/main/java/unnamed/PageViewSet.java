package unnamed;

import java.util.List;

/**
 * Prebuilt page views that ItemHeightAdapter shows in order, each at the same height in pixels.
 */
public final class PageViewSet {
    public final List views;
    public final int itemHeight;

    public PageViewSet(List views, int itemHeight) {
        this.views = views;
        this.itemHeight = itemHeight;
    }
}
