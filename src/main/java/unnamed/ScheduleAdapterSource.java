package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherKKWidgetHostView;

import java.util.ArrayList;

/**
 * The calendar schedule widget (8021): a list of the day's events, each row itemHeight tall (0 keeps
 * the layout's height) with its title in titleTypeface; selectedIndex is the event shown first.
 */
public class ScheduleAdapterSource extends LauncherKKWidgetHostView {
    public final ArrayList scheduleItems = new ArrayList();
    public int itemHeight;
    public int selectedIndex;
    public Typeface titleTypeface;
    public final RecyclerView scheduleList;

    public ScheduleAdapterSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scheduleList = new RecyclerView(context);
        this.scheduleList.setLayoutManager(new LinearLayoutManager(context));
        this.scheduleList.setAdapter(new MultiTypeListAdapter(this, 2));
        addView(this.scheduleList, new LayoutParams(-1, -1));
    }
}
