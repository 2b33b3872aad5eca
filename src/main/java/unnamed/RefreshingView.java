package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * A refresh icon: its refresh requests are gathered into one refresh on the next frame (kind 10),
 * which runs the owner's work.
 */
public class RefreshingView extends ImageView {
    public boolean refreshScheduled;
    private final Runnable work;

    public RefreshingView(Context context, Runnable work) {
        super(context);
        this.work = work;
        setImageResource(android.R.drawable.ic_popup_sync);
        setOnClickListener(v -> scheduleRefresh());
    }

    public void scheduleRefresh() {
        if (!this.refreshScheduled) {
            this.refreshScheduled = true;
            post(new UiTaskRunnable(this, 10));
        }
    }

    public void refresh() {
        this.work.run();
    }
}
