package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public SlotItem slot;

    public SlotViewHolder(View view) {
        super(view);
    }
}
