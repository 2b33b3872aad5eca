/*
 * Lists the sidebar editor's hidden item names as padded text rows, one row per string in items.
 * The list is read directly at each bind and count, so its current size sets the number of rows.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The sidebar editor's hidden items; a tap shows the item again (PairClickHandler kind 3). */
public class SidebarListAdapter extends RecyclerView.Adapter<SidebarItemHolder> {
    public final Activity host;
    public final List<String> items;

    public SidebarListAdapter(Activity host, List<String> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public SidebarItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(16, 16, 16, 16);
        return new SidebarItemHolder(text);
    }

    @Override
    public void onBindViewHolder(SidebarItemHolder holder, int position) {
        holder.text.setText(this.items.get(position));
        // The handler gets this adapter and the holder rather than the string, and each rebind
        // sets a fresh handler in place of the one the recycled row had.
        holder.text.setOnClickListener(new PairClickHandler(3, this, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
