package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that picks a colour for its callback; closing it drops the callback. */
public class ColorDialog extends Dialog {
    public OnColorSelectedListener callback;

    public ColorDialog(Context context) {
        super(context);
    }
}
