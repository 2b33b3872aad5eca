package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ViewDataBinding content;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
