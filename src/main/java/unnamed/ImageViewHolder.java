/*
 * RecyclerView holder; the constructor leaves imageView null, so the caller must assign it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

	public ImageView imageView;

	public ImageViewHolder(View view) {
		super(view);

	}
}
