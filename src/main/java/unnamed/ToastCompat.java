package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes toasts with the duration first.
 */
public final class ToastCompat {
    private ToastCompat() {
    }

    public static Toast make(Context context, int duration, CharSequence text) {
        return Toast.makeText(context, text, duration);
    }
}
