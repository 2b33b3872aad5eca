package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A free-style widget that starts an activity (its action) when it is used.
 */
public class ActionFreeStyleWidget extends FreeStyleWidget {
    private final Context context;
    private final Intent action;

    public ActionFreeStyleWidget(final Context context, final Intent action) {
        this.context = context;
        this.action = action;
    }

    public void performAction() {
        this.context.startActivity(this.action);
    }
}
