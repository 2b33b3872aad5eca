package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the "more controls" list: icon, title and the add button.
 */
public final class ControlsMoreViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView operation;
    public ImageView picture;
    public RelativeLayout content;
    public Context context;

    public ControlsMoreViewHolder(View itemView) {
        super(itemView);
    }
}
