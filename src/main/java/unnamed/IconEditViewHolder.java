package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one menu item row of an icon-studio editor page and its binding.
 */
public final class IconEditViewHolder extends RecyclerView.ViewHolder {
    public final IconEditItemBinding binding;

    public IconEditViewHolder(IconEditItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
