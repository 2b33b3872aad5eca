package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a row's button. Kind 3, the sidebar editor's operation button (its tag the item's key):
 * hands the tap to the shown list's ActionClickListener kind 7.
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
            new ActionClickListener(this.adapter, 7).onClick(view);
        }
    }
}
