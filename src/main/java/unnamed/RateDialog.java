package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The "rate us for free prime features" dialog. Its rate button (ClickHandler kind 24) hands the tap
 * on to dismissListener.
 */
public final class RateDialog extends Dialog {
    public ActionClickListener dismissListener;

    public RateDialog(Context context, int theme) {
        super(context, theme);
    }
}
