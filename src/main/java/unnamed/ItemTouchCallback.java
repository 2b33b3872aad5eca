package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Told when the user drags a list item onto another or swipes it away. */
public interface ItemTouchCallback {
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    /** Lets the rows of list be dragged up and down, and swiped away in swipeDirs (0: not at all), telling callback. */
    static void attach(ItemTouchCallback callback, int swipeDirs, RecyclerView list) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeDirs) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                return callback.onItemMove(from, to);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                callback.onItemDismiss(holder);
            }
        }).attachToRecyclerView(list);
    }
}
