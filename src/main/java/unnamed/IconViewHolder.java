package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The icon and label views are assigned by the caller, not looked up here.
 */
public final class IconViewHolder extends androidx.recyclerview.widget.a0 {
    public ImageView iconView;
    public View labelView;

    public IconViewHolder(View v) {
        super(v);
    }
}
