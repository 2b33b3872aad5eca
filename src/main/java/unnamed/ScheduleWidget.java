package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The 4x2 calendar widget (8022): the date and schedule of the 2x2 one, wider.
 */
public class ScheduleWidget extends ScheduleAdapterSource {
    public ScheduleWidget(Context context) {
        super(context, null);
        this.items = new ArrayList<>();
    }
}
