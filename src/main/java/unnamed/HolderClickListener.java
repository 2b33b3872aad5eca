package unnamed;

import android.view.View;

/**
 * A tap on a decoration's icon (kind 1, the only one): marks that decoration selected and tells
 * the adapter's selection listener.
 */
public final class HolderClickListener implements View.OnClickListener {
    private final DecorationListAdapter adapter;
    private final DecorationViewHolder holder;

    public HolderClickListener(int kind, DecorationListAdapter adapter, DecorationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getBindingAdapterPosition();
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
        this.adapter.selectionHandler.onDecorationSelected(position);
    }
}
