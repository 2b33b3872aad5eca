package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of a binding whose layout holds one list, kept in rv.
 */
public abstract class ViewBindingBase extends BaseViewHolder {
    public final RecyclerView rv;

    public ViewBindingBase(Object bindingComponent, View root, RecyclerView rv) {
        super(0, root, bindingComponent);
        this.rv = rv;
    }
}
