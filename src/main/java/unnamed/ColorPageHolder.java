package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/**
 * Holds one colour-option page: its paged grid of options and the grid's page indicator.
 */
public final class ColorPageHolder extends RecyclerView.ViewHolder {
    public RecyclerView pages;
    public PageIndicator indicator;

    public ColorPageHolder(View itemView) {
        super(itemView);
    }
}
