package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of a view group's context, and names the app's own
 * broadcast actions (package name + suffix).
 */
public final class LayoutInflaterUtil {
    private LayoutInflaterUtil() {
    }

    public static View inflate(ViewGroup group, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(group.getContext()).inflate(layout, parent, attach);
    }

    /** The app's action of that suffix: the package name, then the suffix, in builder. */
    public static String buildAction(Context context, StringBuilder builder, String suffix) {
        return builder.append(context.getPackageName()).append(suffix).toString();
    }
}
