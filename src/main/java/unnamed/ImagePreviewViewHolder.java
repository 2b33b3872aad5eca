package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one picked image of the image picker's preview strip, with its close and edit buttons.
 */
public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView close;
    public ImageView edit;

    public ImagePreviewViewHolder(View itemView) {
        super(itemView);
    }
}
