package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one card of the customization screen's wallpaper strip: its preview and the change-wallpaper label.
 */
public final class WallpaperCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView preview;
    public TextView changeWallpaper;

    public WallpaperCardViewHolder(View itemView) {
        super(itemView);
    }
}
