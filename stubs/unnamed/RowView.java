// Stand-in for androidx.slice's RowView (slice-view is not served anywhere): a slice row whose
// tap fires the slice's action, after which the row stops waiting and redraws.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

/** A row of a slice: its action, whether it waits for the action, and its redraw. */
public class RowView extends LinearLayout {
    /** The slice the row shows; action is what a tap on the row fires. */
    public static final class Slice {
        public SliceAction action;
    }

    /** A slice's action: a pending intent sent with optional fill-in extras. */
    public static final class SliceAction {
        public final PendingIntent intent;

        public SliceAction(PendingIntent intent) {
            this.intent = intent;
        }

        public void send(Context context, Intent fillIn) throws PendingIntent.CanceledException {
            this.intent.send(context, 0, fillIn);
        }
    }

    public final Slice sliceView = new Slice();
    public boolean pending;

    public RowView(Context context) {
        super(context);
    }

    /** Redraws the row. */
    public void update() {
        invalidate();
    }
}
