/*
 * Runs on request and copies the activity's grid size (countX, countY) and any positive paddings
 * into the first childCount pages of its paged view. It then requests layout on each page and
 * finally on the paged view itself.
 */
package unnamed;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.select.view.PageLayout;
import com.welrovan.select.view.PagedView;

/**
 * 页面布局应用与刷新工作
 */
public final class PageLayoutUpdater implements Runnable {

    public final SelectAppsActivity activity;
    public final int childCount;
    public final int leftPadding;
    public final int topPadding;

    public PageLayoutUpdater(SelectAppsActivity activity, int childCount, int leftPadding, int topPadding) {
        this.activity = activity;
        this.childCount = childCount;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
    }

    @Override
    public void run() {
        // childCount was captured at construction. If the paged view now has fewer children,
        // getChildAt returns null for the missing indices and the null check skips them.
        for (int i = 0; i < childCount; i++) {
            final PageLayout pageLayout = (PageLayout) activity.pagedView.getChildAt(i);
            if (pageLayout != null) {
                pageLayout.countY = activity.countY;
                pageLayout.countX = activity.countX;
                // A padding of zero or less keeps the page's current value. For example,
                // leftPadding 0 with topPadding 24 changes only the top padding.
                if (leftPadding > 0) {
                    pageLayout.leftPadding = leftPadding;
                }
                if (topPadding > 0) {
                    pageLayout.topPadding = topPadding;
                }
                pageLayout.requestLayout();
            }
        }
        // The parent requests layout after all pages are updated, so it measures them with their
        // new counts and paddings.
        activity.pagedView.requestLayout();
    }
}
