package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/**
 * Holds one icon-pack category: its paged grid of options and the grid's page indicator.
 */
public final class PagesViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView pageContainer;
    public PageIndicator pageIndicator;

    public PagesViewHolder(View itemView) {
        super(itemView);
    }
}
