package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one page of a paged item grid: the page's own grid list.
 */
public final class PageListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public PageListViewHolder(View itemView) {
        super(itemView);
    }
}
