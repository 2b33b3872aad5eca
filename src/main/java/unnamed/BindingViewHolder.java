package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list holder that keeps the data binding of its item view.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ViewDataBinding content;

    public BindingViewHolder(View view) {
        super(view);
    }
}
