/*
 * Feeds the given hot-word list to a RecyclerView, with one code-built TextView row per word. The
 * list is kept as passed, not copied, so its current size is the row count.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.model.HotWordInfo;

import java.util.List;

/**
 * The search screen's hot words; a tap opens the word's link (PairClickHandler kind 0). The owner holds
 * the search screen as its context.
 */
public class HotWordAdapter extends RecyclerView.Adapter<HotWordViewHolder> {
    public final PurchaseCallback owner;
    public final List<HotWordInfo> items;

    public HotWordAdapter(PurchaseCallback owner, List<HotWordInfo> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public HotWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        text.setPadding(16, 8, 16, 8);
        return new HotWordViewHolder(text);
    }

    @Override
    public void onBindViewHolder(HotWordViewHolder holder, int position) {
        holder.text.setText(this.items.get(position).word);
        // Each bind replaces the row's previous listener, and the handler gets the holder, not a
        // fixed position.
        holder.text.setOnClickListener(new PairClickHandler(0, this, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
