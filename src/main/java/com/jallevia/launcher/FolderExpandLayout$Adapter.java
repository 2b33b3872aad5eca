/*
 * Adapts the folder's shortcut list to a RecyclerView, reading the contents list on each call, so
 * the count and the bound rows follow that list as it stands.
 */
package com.jallevia.launcher;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The shortcuts of an expanded folder as icons: a tap starts one, a long-press is handed to the
 * launcher (Launcher$45).
 */
final class FolderExpandLayout$Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final FolderExpandLayout this$0;

    FolderExpandLayout$Adapter(final FolderExpandLayout layout) {
        this.this$0 = layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each holder gets a new BubbleTextView whose long-press listener is set once here;
        // binding only changes its content and tap listener.
        final BubbleTextView icon = new BubbleTextView(parent.getContext());
        icon.setOnLongClickListener(new Launcher$45(this, 1));
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ShortcutInfo shortcut = this.this$0.mFolderIcon.mInfo.contents.get(position);
        final BubbleTextView icon = (BubbleTextView) holder.itemView;
        icon.applyFromItemInfo(shortcut, Launcher.getIcon(icon.getContext(), shortcut.intent.getComponent()));
        // Taps go to the hosting Launcher activity, which the view's context must be for this cast
        // to hold.
        icon.setOnClickListener((Launcher) icon.getContext());
    }

    @Override
    public int getItemCount() {
        return this.this$0.mFolderIcon.mInfo.contents.size();
    }
}
