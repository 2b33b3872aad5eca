package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of the calendar events widget: title, duration, colour mark and the row container.
 */
public final class CalendarEventViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public LinearLayout container;
    public TextView duration;
    public ImageView color;

    public CalendarEventViewHolder(View itemView) {
        super(itemView);
    }
}
