package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of the image picker's folder list: cover, name, picture count and select mark.
 */
public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView selectView;
    public TextView folderNameView;
    public TextView folderSizeView;

    public FolderViewHolder(View itemView) {
        super(itemView);
    }
}
