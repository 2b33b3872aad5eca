/*
 * Shows each string of rows as a bare TextView row; rows is read on every bind and count, so later
 * changes to it appear once the adapter is notified.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A plain list of text rows, one per string of rows. */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> rows;

    public TextRowAdapter(List<String> rows) {
        this.rows = rows;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps a new TextView, which onBindViewHolder casts itemView back to.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.rows.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from rows, so each position bound lies in 0 to size-1.
        return this.rows.size();
    }
}
