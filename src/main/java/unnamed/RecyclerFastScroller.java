package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast-scroll state of a RecyclerView: which scroll bars it needs, where their thumbs sit, and
 * whether they show (state 0 hidden, 1 visible, 2 dragging).
 */
public final class RecyclerFastScroller {
    public final RecyclerView recyclerView;
    /** The shortest view side that gets a scroll bar. */
    public final int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public RecyclerFastScroller(RecyclerView recyclerView, int minimumRange) {
        this.recyclerView = recyclerView;
        this.minimumRange = minimumRange;
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this, 1));
    }

    /** Moves to a state and redraws the bars. */
    public void setState(int state) {
        this.state = state;
        this.recyclerView.invalidate();
    }
}
