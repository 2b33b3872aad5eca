package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Swipe-to-dismiss state of a list: its rows still animating (recoverAnimations) and the callback
 * told a row was swiped away, once the list is idle (DispatchRunnable kind 10 checks that).
 */
public class SwipeTouchHelper {
    /** Told that a row was swiped away. */
    public interface Callback {
        void onSwiped(RecyclerView.ViewHolder holder);
    }

    public final RecyclerView recyclerView;
    public final Callback callback;
    public final ArrayList<SwipeRecoverAnim> recoverAnimations = new ArrayList<>();

    public SwipeTouchHelper(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}
