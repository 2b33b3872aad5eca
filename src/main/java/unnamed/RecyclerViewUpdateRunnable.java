/*
 * When run with kind 1, tells the RecyclerView's adapter its whole data set changed so the visible
 * rows rebind; any other kind does nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list's new contents in its RecyclerView (kind 1: the whole list changed).
 */
public final class RecyclerViewUpdateRunnable implements Runnable {
    private final RecyclerView recyclerView;
    private final List list;
    private final int kind;

    public RecyclerViewUpdateRunnable(final RecyclerView recyclerView, final List list, final int kind) {
        this.recyclerView = recyclerView;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Without an adapter there is nothing to notify, so the run is skipped.
        if (this.kind == 1 && this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
