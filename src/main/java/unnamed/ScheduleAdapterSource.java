package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The calendar schedule widget: a list of the day's events, each row itemHeight tall (0 keeps the
 * layout's height) with its title in titleTypeface.
 */
public class ScheduleAdapterSource extends FrameLayout {
    public final ArrayList scheduleItems = new ArrayList();
    public int itemHeight;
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
