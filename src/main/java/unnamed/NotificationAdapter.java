package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The notification centre's list: one row per app group with its count; a tap selects a group
 * (selectedPosition, -1 for none).
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationHolder> {
    public final ArrayList<NotificationGroup> groups = new ArrayList<>();
    public int selectedPosition = -1;

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(new TextView(parent.getContext()), this);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        NotificationGroup group = this.groups.get(position);
        ((TextView) holder.itemView).setText(group.packageName + " (" + group.notifications.size() + ")");
        holder.itemView.setSelected(position == this.selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            this.selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }
}
