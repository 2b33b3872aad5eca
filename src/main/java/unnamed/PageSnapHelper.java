/*
 * Snaps by mapping the scroll offset to page indices of a PageGridLayoutManager. The first item of
 * a page (page × rows × columns) is the snap target. The distance to it is that page's offset
 * minus the current scroll offset, placed on x when orientation is 1 and on y otherwise.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.android.customization.model.color.PageGridLayoutManager;

/**
 * Settles a PageGridLayoutManager's list on whole pages: a fling moves one page on, a slow drag
 * goes back to the nearest page.
 */
public class PageSnapHelper extends SnapHelper {
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        PageGridLayoutManager grid = (PageGridLayoutManager) layoutManager;
        int distance = grid.getPageOffset(grid.getPosition(targetView)) - grid.scrollOffset;
        return grid.orientation == 1 ? new int[]{distance, 0} : new int[]{0, distance};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PageGridLayoutManager grid = (PageGridLayoutManager) layoutManager;
        if (grid.getPageSize() <= 0) {
            // With no page size yet, there is no snap view, so no snap happens.
            return null;
        }
        // Rounds to the nearest page: offset 250 with page size 400 gives 0.625, which rounds to
        // page 1.
        int page = Math.round((float) grid.scrollOffset / grid.getPageSize());
        return grid.findViewByPosition(page * grid.rows * grid.columns);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PageGridLayoutManager grid = (PageGridLayoutManager) layoutManager;
        if (grid.getPageSize() <= 0 || grid.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = grid.orientation == 1 ? velocityX : velocityY;
        // Integer division floors to the current page, and any positive velocity adds one. For
        // example, offset 250, page size 400 and velocity 1200 give 0 + 1 = page 1; zero or
        // negative velocity stays on page 0.
        int page = grid.scrollOffset / grid.getPageSize() + (velocity > 0 ? 1 : 0);
        // The page is clamped to the range 0 to pageCount − 1 and then turned into that page's
        // first item position.
        return Math.max(0, Math.min(page, grid.getPageCount() - 1)) * grid.rows * grid.columns;
    }
}
