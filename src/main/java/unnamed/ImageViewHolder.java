package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder extends androidx.recyclerview.widget.a0 {

	/**
	 * Not assigned by the constructor, so it stays null until set elsewhere.
	 */
	public ImageView imageView;

	public ImageViewHolder(View view) {
		super(view);

	}
}
