package unnamed;

import android.view.View;

/**
 * Adds nothing to its base and only wraps the item view.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.a0 {

	public ItemViewHolder(View view) {
		super(view);
	}
}
