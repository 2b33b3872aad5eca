package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one wallpaper thumbnail and the "more" overlay shown over the last one.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View moreView;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }
}
