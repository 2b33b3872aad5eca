package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of the search screen's card manager: the card's name and its show/hide toggle.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView toggle;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
