/*
 * Gives every grid item one span and places it by position modulo span count, so position 7 with 3
 * spans lands in column 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
