package unnamed;

import android.view.View;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.a0 {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public BaseViewHolder content;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
