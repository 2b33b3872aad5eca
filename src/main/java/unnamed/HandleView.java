package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A drag handle on an edited shape.
 */
public class HandleView extends View {
    public HandleView(Context context) {
        super(context);
    }
}
