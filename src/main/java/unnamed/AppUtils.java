package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Icon-studio helpers for the app around it.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Asks the launcher to draw its icons again ("apply_icon_pack", app only), with the studio's icons and the icon choices. */
    public static void refresh(Context context) {
        context.sendBroadcast(new Intent("apply_icon_pack").setPackage(context.getPackageName()));
    }
}
