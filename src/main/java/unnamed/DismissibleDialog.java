package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The launcher's rate prompt: a dialog whose "later" button closes it.
 */
public class DismissibleDialog extends Dialog {
    public DismissibleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
