package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's layout bindings: a ViewDataBinding taking its arguments in the order the
 * bindings pass them, for bindings that bind no variables and observe no fields.
 */
public abstract class BaseViewHolder extends ViewDataBinding {

    public BaseViewHolder(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The root in slot 0 (its tag "layout/..._0") and each view whose id ids maps to a slot. */
    public static Object[] mapBindings(View root, int slots, Object includes, SparseIntArray ids) {
        return ViewDataBinding.mapBindings((DataBindingComponent) null, root, slots, (IncludedLayouts) includes, ids);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
