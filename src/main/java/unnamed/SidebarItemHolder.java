package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One row of the sidebar editor's hidden items: the item's name. */
public class SidebarItemHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public SidebarItemHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
