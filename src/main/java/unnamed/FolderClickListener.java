package unnamed;

import android.view.View;

/**
 * A tap on a row of the image picker's folder list: moves the select mark to that folder.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final MultiTypeGridAdapter adapter;
    public final int kind;
    public final FolderViewHolder holder;
    public final FolderItem folder;

    public FolderClickListener(MultiTypeGridAdapter adapter, int kind, FolderViewHolder holder, FolderItem folder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = this.holder.getAbsoluteAdapterPosition();
        this.adapter.notifyDataSetChanged();
    }
}
