/*
 * Holds a recycled row; its icon and label fields start null and are assigned by callers.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

public final class IconViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public View labelView;

    public IconViewHolder(View v) {
        super(v);
    }
}
