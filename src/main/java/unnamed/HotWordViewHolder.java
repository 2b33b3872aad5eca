/*
 * The row's whole item view is this one TextView.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One hot word's row: its text. */
public class HotWordViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public HotWordViewHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
