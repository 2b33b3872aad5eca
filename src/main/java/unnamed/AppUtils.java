package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Icon-studio helpers for the app around it.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Asks the launcher to apply the icon studio's icons again ("apply_icon_pack", app only). */
    public static void refresh(Context context) {
        context.sendBroadcast(new Intent("apply_icon_pack").setPackage(context.getPackageName()));
    }
}
