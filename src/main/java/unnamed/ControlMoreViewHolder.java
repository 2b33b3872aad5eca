package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of the sidebar's "more controls" list: title, picture, add/remove button and content.
 */
public final class ControlMoreViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView operation;
    public ImageView picture;
    public RelativeLayout content;

    public ControlMoreViewHolder(View itemView) {
        super(itemView);
    }
}
