package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.compat.ComponentKey;
import com.welrovan.select.activities.ChoseAppsActivity;

/**
 * A tap on a list row. Kind 1, the search card manager's toggle (first the card, second its
 * holder): shows or hides the card. Kind 2, an app of the app chooser (first its holder, second its
 * key): picks or unpicks the app.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickListener(RecyclerView.Adapter adapter, int kind, Object first, Object second) {
        this.adapter = adapter;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            CardItem card = (CardItem) this.first;
            card.visible = !card.visible;
            this.adapter.notifyItemChanged(((RecyclerView.ViewHolder) this.second).getBindingAdapterPosition());
        } else if (this.kind == 2) {
            ChoseAppsActivity activity = (ChoseAppsActivity) view.getContext();
            ComponentKey key = (ComponentKey) this.second;
            if (!activity.selectedKeys.remove(key)) {
                activity.selectedKeys.add(key);
            }
            this.adapter.notifyItemChanged(((RecyclerView.ViewHolder) this.first).getBindingAdapterPosition());
        }
    }
}
