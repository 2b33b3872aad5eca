package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one wallpaper: a thumbnail with the "more" overlay shown over the last one, or a search
 * result's binding.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View moreView;
    public FeedItemBinding binding;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
