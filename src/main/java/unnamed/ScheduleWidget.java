package unnamed;

import android.content.Context;

/**
 * The 4x2 calendar widget (8022): the schedule of the 2x2 one, wider.
 */
public class ScheduleWidget extends ScheduleAdapterSource {
    public ScheduleWidget(Context context) {
        super(context, null);
    }
}
