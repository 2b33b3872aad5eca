package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the notification centre's app groups, tied to its adapter: the group's title and, on
 * the selected row, a button that clears the group (ClickHandler kind 16).
 */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final TextView title;
    public final ImageView clear;

    public NotificationHolder(LinearLayout row, NotificationAdapter adapter) {
        super(row);
        this.adapter = adapter;
        this.title = new TextView(row.getContext());
        this.clear = new ImageView(row.getContext());
        this.clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.clear.setOnClickListener(new ClickHandler(this, 16));
        row.addView(this.title);
        row.addView(this.clear);
    }
}
