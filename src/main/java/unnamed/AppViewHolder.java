package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of the choose-apps list and its binding.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public LibApplistItemLayoutBinding binding;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
