/*
 * Looks up the views of a theme detail layout by id once and keeps them in fields. Binding state
 * is a dirty-flag word guarded by the instance lock. Construction marks it dirty and requests a
 * rebind. executeBindings only clears the flags, because there are no variables to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.DetailTitleBar;
import com.welrovan.theme.store.view.MaskView;
import com.welrovan.theme.store.view.ThemeAppBarLayout;
import com.liveeffectlib.views.DownloadProgressButton;
import com.model.x.launcher.R;

public final class ThemeDetailBinding extends BaseViewHolder {
    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slot 0 holds the root, so
     * ids fill slots 1 to 15 and the array needs 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ThemeAppBarLayout appBarLayout;
    public final RecyclerView containerView;
    public final View dividerLine;
    public final CustomRecyclerView headerRecyclerView;
    public final ImageView likeIcon;
    public final TextView likeText;
    public final DownloadProgressButton progressButton;
    public final View recommendLine;
    public final ConstraintLayout itemDetail;
    public final TextView themeName;
    public final TextView themeSize;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.header_recycler_view, 1);
        sViewsWithIds.put(R.id.theme_item_detail, 2);
        sViewsWithIds.put(R.id.theme_name, 3);
        sViewsWithIds.put(R.id.theme_size, 4);
        sViewsWithIds.put(R.id.like_tv, 5);
        sViewsWithIds.put(R.id.like_iv, 6);
        sViewsWithIds.put(R.id.recmmed_line, 7);
        sViewsWithIds.put(R.id.recommend, 8);
        sViewsWithIds.put(R.id.container_view, 9);
        sViewsWithIds.put(R.id.abl, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.divider_line, 12);
        sViewsWithIds.put(R.id.detail_bottom_view_mask, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }

    public ThemeDetailBinding(View v) {
        super(0, v, null);
        // Each cast relies on the view with that id having the listed type; a mismatch fails with
        // ClassCastException during construction.
        Object[] bindings = BaseViewHolder.mapBindings(v, 16, null, sViewsWithIds);
        // The content layout, mask, title bar and recommend text are looked up but kept only as
        // locals.
        LinearLayout contentLayout = (LinearLayout) bindings[14];
        MaskView bottomViewMask = (MaskView) bindings[13];
        DetailTitleBar titleBar = (DetailTitleBar) bindings[11];
        TextView recommendText = (TextView) bindings[8];
        this.appBarLayout = (ThemeAppBarLayout) bindings[10];
        this.containerView = (RecyclerView) bindings[9];
        this.dividerLine = (View) bindings[12];
        this.headerRecyclerView = (CustomRecyclerView) bindings[1];
        this.likeIcon = (ImageView) bindings[6];
        this.likeText = (TextView) bindings[5];
        this.progressButton = (DownloadProgressButton) bindings[15];
        this.recommendLine = (View) bindings[7];
        this.itemDetail = (ConstraintLayout) bindings[2];
        this.themeName = (TextView) bindings[3];
        this.themeSize = (TextView) bindings[4];
        // -1 marks every bit dirty; under the lock it is then narrowed to bit 1 before the rebind
        // is requested.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(v);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // The rebind is requested only after the flags are set, so hasPendingBindings already
        // reports true when it is handled.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use. For example, it gives true right after
            // construction, when the flags are 1, and false after executeBindings.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }
}
