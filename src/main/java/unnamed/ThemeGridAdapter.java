package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the theme store's theme grids; displayType says how the grid lays its themes out
 * (1: one row, 2, 4 or 8: evenly spaced columns).
 */
public abstract class ThemeGridAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int displayType;
}
