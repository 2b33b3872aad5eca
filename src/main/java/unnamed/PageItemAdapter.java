package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The icons of one page of a FragmentOwner's paged grid: the owner's items from page x
 * (columns x rows) on, each as themed, or its own icon until it is.
 */
public class PageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentOwner owner;
    public int page;

    public PageItemAdapter(FragmentOwner owner) {
        this.owner = owner;
    }

    @Override
    public int getItemCount() {
        int perPage = this.owner.columns * this.owner.rows;
        return Math.max(0, Math.min(perPage, this.owner.items.size() - this.page * perPage));
    }

    /** A page's grid sets its second row apart (SpacingItemDecoration kind 2), once per grid. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(this.owner, 2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        icon.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeIconItem item = (ThemeIconItem) this.owner.items.get(this.page * this.owner.columns * this.owner.rows + position);
        ((ImageView) holder.itemView).setImageBitmap(item.themedIcon != null ? item.themedIcon : item.bitmap);
        holder.itemView.setContentDescription(item.label);
    }
}
