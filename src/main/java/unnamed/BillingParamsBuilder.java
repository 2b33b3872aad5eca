package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * One name for several helpers. getInstance() gives the screen-size helper whose aspect ratio
 * (the screen's long side over its short side) sizes the wallpaper preview cards; the holder of an
 * EditText; and host, the screen (a HostFragment) refreshed once the task it waits for succeeds.
 */
public class BillingParamsBuilder {
    private static BillingParamsBuilder instance;
    public EditText editText;
    public Object host;

    public BillingParamsBuilder() {
    }

    public BillingParamsBuilder(EditText editText) {
        this.editText = editText;
    }

    public static BillingParamsBuilder getInstance() {
        if (instance == null) {
            instance = new BillingParamsBuilder();
        }
        return instance;
    }

    /** The real screen's height over its width in portrait, e.g. 2340 x 1080 gives 2.1666. */
    public float getAspectRatio(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return (float) Math.max(size.x, size.y) / Math.min(size.x, size.y);
    }
}
