/*
 * Shows each string of labels as a plain TextView row in a RecyclerView. Each holder gets a click
 * listener bound to this adapter when it is created, and each bind sets the row's text and tag to
 * the label at that position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of labels whose rows hand their clicks on to clickListener, once one is set.
 */
public class ClickForwardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> labels;
    public View.OnClickListener clickListener;

    public ClickForwardingAdapter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // The listener is set once at creation, not on every bind, so a row keeps the same
        // listener when it is reused.
        row.setOnClickListener(new ActionClickListener(this, 2));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.labels.get(position));
        // The tag is rewritten on every bind because a holder is reused for other positions and
        // would otherwise keep an old label.
        holder.itemView.setTag(this.labels.get(position));
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }
}
