package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A swiped row animating back or away; finished once it ended, overridden when a new swipe took it. */
public class SwipeRecoverAnim {
    public final RecyclerView.ViewHolder viewHolder;
    public boolean overridden;
    public boolean finished;

    public SwipeRecoverAnim(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
