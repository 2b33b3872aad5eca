package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;

/**
 * A tap on a row's button. Kind 3, the sidebar editor's operation button (its tag the item's key):
 * moves the item from the shown list to the hidden one.
 */
public final class KindClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public KindClickListener(int kind, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 3) {
            SidebarEditActivity activity = (SidebarEditActivity) view.getContext();
            String key = (String) view.getTag();
            if (activity.items.remove(key)) {
                activity.hiddenItems.add(key);
                this.adapter.notifyDataSetChanged();
                activity.hiddenAdapter.notifyDataSetChanged();
            }
        }
    }
}
