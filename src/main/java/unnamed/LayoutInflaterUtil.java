package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the inflater of a view group's context.
 */
public final class LayoutInflaterUtil {
    private LayoutInflaterUtil() {
    }

    public static View inflate(ViewGroup group, int layout, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(group.getContext()).inflate(layout, parent, attach);
    }
}
