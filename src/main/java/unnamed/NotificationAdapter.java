/*
 * Turns a flat notification list into one row per app and keeps a single selected row.
 * setNotifications groups by package and refreshes the list. Binding writes each title with its
 * count, marks the selected row and shows the clear button only on that row. A row tap stores its
 * position and rebinds every row.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The notification centre's list: one row per app group with its count; a tap selects a group
 * (selectedPosition, -1 for none).
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationHolder> {
    public final ArrayList<NotificationGroup> groups = new ArrayList<>();
    public int selectedPosition = -1;

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(new LinearLayout(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        NotificationGroup group = this.groups.get(position);
        // For example, a package with three notifications shows as "pkg (3)".
        holder.title.setText(group.packageName + " (" + group.notifications.size() + ")");
        holder.itemView.setSelected(position == this.selectedPosition);
        holder.clear.setVisibility(position == this.selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than the bound position, so it stays right
            // after rows move. It is -1 if the holder is no longer bound, which leaves no row
            // selected.
            this.selectedPosition = holder.getAdapterPosition();
            // A full refresh is needed because both the old and the new selected rows change.
            notifyDataSetChanged();
        });
    }

    /** Groups the listed notifications by app, in the order their apps first appear. */
    public void setNotifications(List<StatusBarNotification> notifications) {
        LinkedHashMap<String, NotificationGroup> byApp = new LinkedHashMap<>();
        for (StatusBarNotification sbn : notifications) {
            byApp.computeIfAbsent(sbn.getPackageName(), NotificationGroup::new).notifications.add(sbn);
        }
        // selectedPosition is not reset here, so it keeps the same index in the new list.
        this.groups.clear();
        this.groups.addAll(byApp.values());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }
}
