package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of the Mine wallpaper grid: a wallpaper's binding, or the text of a fixed entry.
 */
public final class MineViewHolder extends RecyclerView.ViewHolder {
    public FeedItemBinding binding;
    public TextView textView;

    public MineViewHolder(View itemView) {
        super(itemView);
    }
}
