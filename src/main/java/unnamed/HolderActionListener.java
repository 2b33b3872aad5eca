package unnamed;

import android.view.View;

/**
 * A tap on the decoration list's add cell (kind 1, the only one): asks the adapter's callback for
 * a new decoration.
 */
public final class HolderActionListener implements View.OnClickListener {
    private final DecorationListAdapter adapter;

    public HolderActionListener(int kind, DecorationListAdapter adapter, DecorationViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.callback.onAddDecoration();
    }
}
