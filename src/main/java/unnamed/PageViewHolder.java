package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one prebuilt page view of a PageViewSet.
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public PageViewHolder(View view) {
        super(view);
    }
}
