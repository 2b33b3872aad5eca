package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views are public fields left null by the constructor until assigned.
 */
public final class MediaItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView badgeView;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public View divider;

    public MediaItemViewHolder(View view) {
        super(view);
    }
}
