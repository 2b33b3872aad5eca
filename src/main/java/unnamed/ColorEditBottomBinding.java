/*
 * Binds the color-edit bottom panel. The view tree is mapped into an eight-slot array whose slots
 * attrIndexMap assigns by view id, chosen slots go to the SeekbarPanelHolder superclass, and one
 * dirty flag tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class ColorEditBottomBinding extends SeekbarPanelHolder{
    public static final SparseIntArray attrIndexMap;
    public long dirtyFlags;

    public ColorEditBottomBinding(View view) {
        this(view, BaseViewHolder.mapBindings(view, 8, null, attrIndexMap));
    }

    private ColorEditBottomBinding(View view, Object[] bindings) {
        // Slots 5, 2, 6, 7 and 4 (angle, enable switch, offset x, offset y, scale) are passed in
        // that order.
        super(null, view, (SeekbarContainerView)bindings[5], (SwitchMaterial)bindings[2], (SeekbarContainerView)bindings[6], (SeekbarContainerView)bindings[7], (SeekbarContainerView)bindings[4]);
        this.dirtyFlags = -1L;
        RelativeLayout colorsLayout = (RelativeLayout)bindings[1];
        LinearLayout relationLayout = (LinearLayout)bindings[3];
        ((ConstraintLayout)bindings[0]).setTag("color_edit_bottom");
        setRootTag(view);
        synchronized(this) {
            // dirtyFlags is set to 1 before requestRebind, so hasPendingBindings reports true
            // until executeBindings clears it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        // Slot 0 holds the root layout and is not listed; the ids map to slots 1 to 7.
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.colors, 1);
        map.put(R.id.enable_switch, 2);
        map.put(R.id.relation, 3);
        map.put(R.id.scale, 4);
        map.put(R.id.angle, 5);
        map.put(R.id.offset_x, 6);
        map.put(R.id.offset_y, 7);
        attrIndexMap = map;
    }
}
