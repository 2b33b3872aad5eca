package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The list of picture effects, a text row per key; the one whose key is selectedKey is highlighted. */
public final class EffectAdapter extends TextRowAdapter {
    public Object selectedKey;

    public EffectAdapter(List<String> keys) {
        super(keys);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView).setTextColor(this.rows.get(position).equals(this.selectedKey) ? Color.RED : Color.BLACK);
    }
}
