package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one event row of a calendar schedule widget: title, duration and colour mark (the schedule
 * list names them titleView, durationView and colorView, the schedule widget title, duration and
 * color, with the row container).
 */
public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView durationView;
    public ImageView colorView;
    public LinearLayout container;
    public TextView title;
    public TextView duration;
    public ImageView color;

    public ScheduleViewHolder(View itemView) {
        super(itemView);
    }
}
