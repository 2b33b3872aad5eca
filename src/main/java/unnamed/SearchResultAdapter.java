/*
 * Lists the search screen's found apps as plain text rows, one per entry of items, each showing
 * the entry's title. Items is read directly at each bind and count, so changes to the list show
 * only after the adapter is told of them. Padding is 16 pixels, not dp.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

import java.util.List;

/** The search screen's found apps; a tap starts the app (PairClickHandler kind 2). */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SearchActivity activity;
    public final List<AppSearchItem> items;

    public SearchResultAdapter(SearchActivity activity, List<AppSearchItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(16, 16, 16, 16);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the text view.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppSearchItem item = this.items.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // A new handler is set on every bind, so a recycled row taps on its current item, never on
        // the one it showed before.
        holder.itemView.setOnClickListener(new PairClickHandler(2, this, item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
