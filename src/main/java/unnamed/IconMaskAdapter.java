/*
 * Shows each mask option as a square ImageView whose preview drawable holds just that option. A
 * row is drawn selected when the picker's selectedMasks contains its option, and a tap passes the
 * option to the click handler.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;

import java.util.List;

/** The masks of the icon-mask picker, each shown by its preview; a tap chooses one (PairClickHandler kind 1). */
public class IconMaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final IconMaskPicker picker;
    public final Context context;
    public final List<IconMaskOption> options;

    public IconMaskAdapter(IconMaskPicker picker, Context context, List<IconMaskOption> options) {
        this.picker = picker;
        this.context = context;
        this.options = options;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Converts 48 dp to pixels. For example, density 2.625 gives 126 px, and the int cast
        // drops any fraction.
        int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconMaskOption option = this.options.get(position);
        // The mask name serves as the row's accessibility label.
        holder.itemView.setContentDescription(option.iconMaskName);
        // A new preview is built on every bind rather than reused from the recycled row.
        MaskPreviewDrawable preview = new MaskPreviewDrawable();
        preview.maskOptions.add(option);
        ((ImageView) holder.itemView).setImageDrawable(preview);
        // Selection is read only here, so a changed choice shows only after the rows are bound
        // again. The match uses the option's equals.
        holder.itemView.setSelected(this.picker.selectedMasks.contains(option));
        holder.itemView.setOnClickListener(new PairClickHandler(1, this, option));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
