/*
 * Sets horizontal spacing for preview items in a RecyclerView. The first and last items get the
 * left-margin dimension on their outer edge and the extend gap on their inner edge, while middle
 * items get the gap on both sides. Both dimensions are read again on each call and stored in
 * fields.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class PreviewItemDecoration
        extends RecyclerView.ItemDecoration {
    public int extendGap;
    public int marginLeft;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter the item count is unknown, so the offsets are left unchanged.
        if (adapter == null) return;
        int position = recyclerView.getChildAdapterPosition(view);
        this.marginLeft = (int) recyclerView.getResources().getDimension(R.dimen.wp_detail_preview_margin_left);

        this.extendGap = (int) recyclerView.getResources().getDimension(R.dimen.wp_detail_preview_item_extend_normal_gap);

        // RTL is honoured only when rtlSupported is set.
        boolean leftToRight = !ConfigFlags.rtlSupported || recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        // The first item's outer edge is the left in LTR and the right in RTL; with margin 16 and
        // gap 4 in LTR, the result is left 16 and right 4.
        if (position == 0) {
            rect.left = leftToRight ? this.marginLeft : this.extendGap;
            rect.right = leftToRight ? this.extendGap : this.marginLeft;
            return;
        }
        // A list with a single item never reaches here, because position 0 returns above, so that
        // item is treated as first only.
        if (position == adapter.getItemCount() - 1) {
            rect.right = leftToRight ? this.marginLeft : this.extendGap;
            rect.left = leftToRight ? this.extendGap : this.marginLeft;
            return;
        }
        rect.right = this.extendGap;
        rect.left = this.extendGap;
    }
}
