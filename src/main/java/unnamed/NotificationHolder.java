package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the notification centre's list, tied to its adapter. */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;

    public NotificationHolder(View itemView, NotificationAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
