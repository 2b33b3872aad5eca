/*
 * Lists the search screen's suggestions as text rows. Each bind and each count read the list from
 * the SearchActivity that the listener holds, so the rows follow whatever that list holds when the
 * adapter is asked.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The search screen's suggestions; a tap opens the suggestion's page (PairClickHandler kind 5). */
public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionHolder> {
    /**
     * The field is typed Object, and bind and count cast it back to SuggestionListener.
     */
    public final Object listener;

    public SuggestionAdapter(SuggestionListener listener) {
        this.listener = listener;
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(SuggestionHolder holder, int position) {
        // Each bind sets a fresh click handler that holds this adapter and the holder.
        holder.text.setText(((SuggestionListener) this.listener).activity.suggestions.get(position).title);
        holder.text.setOnClickListener(new PairClickHandler(5, this, holder));
    }

    @Override
    public int getItemCount() {
        return ((SuggestionListener) this.listener).activity.suggestions.size();
    }
}
