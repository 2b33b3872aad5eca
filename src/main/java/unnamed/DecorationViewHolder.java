package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cell of the decoration list (a decoration or the add cell), holding its binding.
 */
public final class DecorationViewHolder extends RecyclerView.ViewHolder {
    public final LibDecorationDisplayItemBinding binding;

    public DecorationViewHolder(LibDecorationDisplayItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
