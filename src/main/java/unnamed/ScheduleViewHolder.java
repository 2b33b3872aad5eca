package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one event row of a calendar schedule widget: title, duration and colour mark.
 */
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView durationView;
    public ImageView colorView;

    public ScheduleViewHolder(View itemView) {
        super(itemView);
    }
}
