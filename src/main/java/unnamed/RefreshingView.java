package unnamed;

import android.content.Context;
import android.view.View;

/** A view whose refresh requests are gathered into one refresh on the next frame (kind 10). */
public class RefreshingView extends View {
    public boolean refreshScheduled;
    public int refreshCount;

    public RefreshingView(Context context) {
        super(context);
    }

    public void scheduleRefresh() {
        if (!this.refreshScheduled) {
            this.refreshScheduled = true;
            post(new UiTaskRunnable(this, 10));
        }
    }

    public void refresh() {
        this.refreshCount++;
        invalidate();
    }
}
