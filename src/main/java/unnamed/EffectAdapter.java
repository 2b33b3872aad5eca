package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The list of picture effects; the one whose key is selectedKey is highlighted. */
public final class EffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> keys;
    public Object selectedKey;

    public EffectAdapter(List<String> keys) {
        this.keys = keys;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        String key = this.keys.get(position);
        view.setText(key);
        view.setTextColor(key.equals(this.selectedKey) ? Color.RED : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return this.keys.size();
    }
}
