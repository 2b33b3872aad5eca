package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The small month calendar widget: square day cells centred in their columns, today marked; a tap
 * on a day opens the calendar app.
 */
public class CalendarAdapterSource extends FrameLayout implements View.OnClickListener {
    public final ArrayList dayList;
    public int columnWidth;
    public int itemSize;
    public final int selectedDay;
    public final RecyclerView dayGrid;

    public CalendarAdapterSource(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        this.dayList = CalendarSource.monthDays(now);
        this.selectedDay = now.get(Calendar.DAY_OF_MONTH);
        this.dayGrid = new RecyclerView(context);
        this.dayGrid.setLayoutManager(new GridLayoutManager(context, 7));
        this.dayGrid.setAdapter(new MultiTypeListAdapter(this, 1));
        addView(this.dayGrid, new LayoutParams(-1, -1));
    }

    /** Columns split the width in seven; a cell is as tall as a row and no wider than its column. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.columnWidth = w / 7;
        this.itemSize = h / ((this.dayList.size() + 6) / 7);
        this.dayGrid.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALENDAR);
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
