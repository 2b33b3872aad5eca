package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One changed row: its old and new holders and where the old view moves from and to. */
public class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
