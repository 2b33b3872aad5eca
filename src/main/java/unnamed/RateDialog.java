package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The "rate us for free prime features" dialog; once it closes it tells dismissListener.
 */
public final class RateDialog extends Dialog {
    public DialogInterface.OnDismissListener dismissListener;

    public RateDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(this);
        }
    }
}
