/*
 * Supplies RecyclerView item spacing for several lists, choosing the rule by an integer kind and
 * reading sizes from an owner whose type kind fixes. getItemOffsets first lets the base class fill
 * outRect and then overwrites some or all sides. Kind 0 follows a grid adapter's display type;
 * kind 1 and the default kind give even positions a full left margin and odd positions a full
 * right margin, with half margins inside; kind 2 adds spacing only at layout positions 4 to 7.
 * Owner casts happen on each call, so a wrong owner type surfaces as ClassCastException during
 * layout.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.ThemeSearchMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final Object owner;

    public SpacingItemDecoration(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int kind = this.kind;
        int offset = 0;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // These getClass() calls act as null checks that throw before any offset is set.
                outRect.getClass();
                view.getClass();
                parent.getClass();
                state.getClass();
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                gridLayoutManager.getClass();
                int spanCount = gridLayoutManager.getSpanCount();
                int dimensionImage = view.getLayoutParams().width;
                // Free width is split into spanCount + 1 equal gaps; e.g. width 1080, item width
                // 300 and 3 spans give (1080 - 900) / 4 = 45.
                int dimensionInterval = (parent.getMeasuredWidth() - (dimensionImage * spanCount)) / (spanCount + 1);
                int displayType = ((ThemeGridAdapter) owner).displayType;
                // Display types other than 1, 2, 4 and 8 keep the base offsets.
                if (displayType != 1) {
                    if (displayType == 2 || displayType == 4 || displayType == 8) {
                        int column = childAdapterPosition % spanCount;
                        // Left inset is the computed offset for this column minus column times the
                        // per-span width; with width 1080 and 3 spans, column 1 subtracts 360.
                        outRect.left = StringUtils.computeOffset(dimensionImage, dimensionInterval, column, dimensionInterval) - ((parent.getMeasuredWidth() / spanCount) * column);
                        outRect.right = offset;

                        // 8dp above and below; at density 3 this is 24px.
                        float density = Resources.getSystem().getDisplayMetrics().density;
                        int verticalSpacing = (int) (8 * density);
                        outRect.top = verticalSpacing;
                        outRect.bottom = verticalSpacing;
                    }

                } else {
                    float density;
                    // Display type 1 sets only the left side: 16dp for the first item and 8dp for
                    // the rest.
                    if (childAdapterPosition == 0) {
                        density = Resources.getSystem().getDisplayMetrics().density;
                        outRect.left = (int) (density * 16);
                    } else {
                        density = Resources.getSystem().getDisplayMetrics().density;
                        outRect.left = (int) (density * 8);
                    }
                }
                return;
            case 1:
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // padding is the outer margin; inner edges get half, so two neighbours together
                // show one full padding.
                int dimension = ((MineWallpaperAdapter) owner).padding;
                int halfDimension = dimension / 2;
                int columnParity = position % 2;
                int columns = ((MineWallpaperAdapter) owner).spanCount;
                // Parity decides the side: even positions get the full padding on the left, odd
                // positions on the right; e.g. padding 20 gives position 0 left 20, right 10.
                if (columnParity == 0) {
                    // Positions below spanCount get no top inset; later ones get half the padding.
                    if (position >= columns) {
                        offset = halfDimension;
                    }
                    outRect.set(dimension, offset, halfDimension, halfDimension);
                } else {
                    if (position >= columns) {
                        offset = halfDimension;
                    }
                    // e.g. padding 20, spanCount 2, position 3: (10, 10, 20, 10).
                    outRect.set(halfDimension, offset, dimension, halfDimension);
                }
                return;
            case 2:
                outRect.getClass();
                view.getClass();
                parent.getClass();
                state.getClass();
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the layout position, unlike the other kinds, which use the adapter
                // position.
                int adapterPosition = parent.getChildLayoutPosition(view);
                DisplayMetrics dm = ((FragmentOwner) owner).displayMetrics;
                // A null dm throws UninitializedPropertyAccessException instead of a
                // NullPointerException.
                if (dm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dm");
                    throw null;
                }
                // A tenth of the screen width; 1080px wide gives 108px.
                int bottomSpacing = (int) (dm.widthPixels * 0.1);

                // Only positions 4 to 7 get a 10px top and this bottom spacing; all others keep
                // the base offsets.
                if (4 <= adapterPosition && adapterPosition < 8) {
                    outRect.set(0, 10, 0, bottomSpacing);
                }
                return;

            default:
                outRect.getClass();
                view.getClass();
                parent.getClass();
                state.getClass();
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // The position equal to searchResults.size(), one past the last result, gets no
                // spacing.
                if (itemPosition != ((ThemeSearchMainActivity) owner).searchResults.size()) {
                    // e.g. itemSpacing 24: an even position gets (24, 12, 12, 12) and an odd one
                    // (12, 12, 24, 12).
                    int halfSpacing = ((ThemeSearchMainActivity) owner).itemSpacing / 2;
                    if (itemPosition % 2 == 0) {
                        outRect.set(((ThemeSearchMainActivity) owner).itemSpacing, halfSpacing, halfSpacing, halfSpacing);
                        return;
                    } else {
                        outRect.set(halfSpacing, halfSpacing, ((ThemeSearchMainActivity) owner).itemSpacing, halfSpacing);
                        return;
                    }
                }
                return;
        }
    }
}
