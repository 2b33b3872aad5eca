/*
 * Shows a list of LaunchableApp entries as RecyclerView rows, each a plain TextView built in code
 * with the app's title and its icon drawn above it. A tap starts the app's intent through
 * BuildFlags.startActivitySafely with the adapter's context. A long press goes to
 * AppItemLongClickListener, which receives this adapter, the holder and the position.
 * positioningMode, vibrator, visibleRect and popup are kept on the adapter, but this file itself
 * never reads them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of apps: a tap starts one, a long-press opens its quick actions (send to desktop, or
 * locate it in positioning mode; info; uninstall).
 */
public class LauncherAppAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Context context;
    public final List<LaunchableApp> apps;
    public final boolean positioningMode;
    public final Vibrator vibrator;
    public final Rect visibleRect = new Rect();
    public QuickActionPopup popup;

    public LauncherAppAdapter(Context context, List<LaunchableApp> apps, boolean positioningMode) {
        this.context = context;
        this.apps = apps;
        this.positioningMode = positioningMode;
        // Looked up once, when the adapter is built, instead of on every long press.
        this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        LaunchableApp app = this.apps.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(app.title);
        view.setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
        // Listeners are set on every bind, so a recycled view drops the previous app's handlers.
        view.setOnClickListener(v -> BuildFlags.startActivitySafely(this.context, app.component));
        // The position is the one at bind time and stays as it is until the row is bound again.
        view.setOnLongClickListener(new AppItemLongClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from apps, so a change to that list needs a notify call before
        // the rows follow it.
        return this.apps.size();
    }
}
