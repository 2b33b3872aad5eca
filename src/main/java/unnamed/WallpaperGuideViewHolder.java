package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one picture of the wallpaper-wall guide and its binding.
 */
public final class WallpaperGuideViewHolder extends RecyclerView.ViewHolder {
    public WallpaperGuideBinding binding;

    public WallpaperGuideViewHolder(View itemView) {
        super(itemView);
    }
}
