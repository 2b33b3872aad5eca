package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog asking the user to confirm; its OK hands 1 to listener. handled tells whether the user
 * answered.
 */
public class ResultDialog extends Dialog {
    /** Receives the dialog's answer. */
    public interface Listener {
        void onResult(int result);
    }

    public boolean handled;
    public final Listener listener;

    public ResultDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }
}
