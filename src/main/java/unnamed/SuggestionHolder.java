/*
 * Holds one TextView, which is both the suggestion row's root view and its text.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One suggestion's row: its text. */
public class SuggestionHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public SuggestionHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
