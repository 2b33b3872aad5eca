package unnamed;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The compose widget of each launcher that is waiting for the picture the user picks in the
 * gallery.
 */
public final class WidgetRegistry {
    public static final Map<Launcher, ComposeWidgetView> io = new WeakHashMap<>();

    private WidgetRegistry() {
    }
}
