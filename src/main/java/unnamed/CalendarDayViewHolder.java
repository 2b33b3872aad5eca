package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

/**
 * Holds one day cell of the month calendar widget and its binding.
 */
public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayViewHolder(View itemView) {
        super(itemView);
    }
}
