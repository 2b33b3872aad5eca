package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;

import java.util.List;

/**
 * One list of the sidebar editor; a tap on a shown item hides it.
 */
public class SidebarItemAdapter extends BaseAdapter {
    public final SidebarEditActivity activity;
    public final List<String> items;

    public SidebarItemAdapter(SidebarEditActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(this.items.get(position));
        row.setTag(this.items.get(position));
        row.setOnClickListener(new ActionClickListener(this, 7));
        return row;
    }
}
