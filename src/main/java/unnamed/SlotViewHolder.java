package unnamed;

import android.view.View;

public final class SlotViewHolder extends androidx.recyclerview.widget.a0 {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public SlotItem slot;

    public SlotViewHolder(View view) {
        super(view);
    }
}
