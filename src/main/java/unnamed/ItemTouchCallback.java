package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Told when the user drags a list item onto another or swipes it away. */
public interface ItemTouchCallback {
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
