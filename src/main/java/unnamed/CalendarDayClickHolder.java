package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;

/**
 * Holds one tappable day cell of the calendar widget and its binding.
 */
public final class CalendarDayClickHolder extends RecyclerView.ViewHolder {
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayClickHolder(View itemView) {
        super(itemView);
    }
}
