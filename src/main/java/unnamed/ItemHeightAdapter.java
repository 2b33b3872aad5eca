/*
 * Shows a fixed list of prebuilt views from PageViewSet, each forced to full width and to
 * itemHeight.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHeightAdapter extends RecyclerView.Adapter {
    public final PageViewSet data;

    public ItemHeightAdapter(PageViewSet pages) {
        this.data = pages;
    }

    @Override
    public int getItemCount() {
        return this.data.views.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type makes viewType equal to the index into views in
        // onCreateViewHolder, so no holder is reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = ((PageViewHolder) holder).itemView;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // -1 is MATCH_PARENT width; new params are made only when the view has none, and the
            // height is set either way, so a changed itemHeight takes effect on rebind.
            layoutParams = new RecyclerView.LayoutParams(-1, this.data.itemHeight);
        }
        layoutParams.height = this.data.itemHeight;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, this.data.itemHeight);
        View v = (View) this.data.views.get(viewType);
        v.setLayoutParams(lp);
        return new PageViewHolder(v);
    }
}
