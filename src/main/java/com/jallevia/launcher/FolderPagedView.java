package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

/**
 * The grid of an S10-style folder, where shortcuts are ordered by rank (row by row) rather than by
 * free cells: moving one to another rank shifts the ranks between.
 */
public class FolderPagedView extends CellLayout {
    public FolderPagedView(final Context context, final int countX, final int countY) {
        super(context, countX, countY);
    }

    /** Moves the shortcuts from target up to empty one rank toward empty, so target becomes free. */
    public void realTimeReorder(final int empty, final int target) {
        final int step = target > empty ? 1 : -1;
        int delay = 0;
        for (int rank = empty; rank != target; rank += step) {
            final View child = this.mShortcutsAndWidgets.getChildAt((rank + step) % this.mCountX, (rank + step) / this.mCountX);
            if (child != null && animateChildToPosition(child, rank % this.mCountX, rank / this.mCountX, 230, delay, true, true)) {
                delay += 30;
            }
        }
    }
}
