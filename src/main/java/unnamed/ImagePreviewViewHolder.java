package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The three image views are not set by the constructor and stay null until assigned elsewhere.
 */
public final class ImagePreviewViewHolder extends RecyclerView.ViewHolder {
    public ImageView previewImage;
    public ImageView selectImage;
    public ImageView deleteImage;

    public ImagePreviewViewHolder(View itemView) {
        super(itemView);
    }
}
