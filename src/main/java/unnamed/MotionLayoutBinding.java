/*
 * Binding for a layout whose root is a ConstraintLayout holding a RecyclerView mapped from
 * R.id.rv. There are no variables to bind, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether any flag is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class MotionLayoutBinding extends ViewBindingBase {
    public long mDirtyFlags;
    /**
     * Maps view ids to binding slots; the RecyclerView goes in slot 1, and the root fills slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rv, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public MotionLayoutBinding(View view) {
        // Maps two binding slots from the view tree: index 0 is cast to the root ConstraintLayout
        // and index 1 to the RecyclerView.
        this(view, BaseViewHolder.mapBindings(view, 2, null, VIEW_IDS));
    }

    // The bindings are mapped once and shared by the root and the list view.
    private MotionLayoutBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = (long)-1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks one pending binding under the same lock that the other methods use, before
        // requestRebind is called.
        synchronized (this) {
            this.mDirtyFlags = (long)1;
        }
        requestRebind();
    }
}
