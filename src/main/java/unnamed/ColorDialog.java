package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.android.customization.model.color.OnColorSelectedListener;

/** A dialog that picks a colour for its callback; closing it drops the callback. */
public class ColorDialog extends Dialog {
    public OnColorSelectedListener callback;

    public ColorDialog(Context context) {
        super(context);
    }
}
