package unnamed;

import com.jallevia.launcher.LauncherAppWidgetInfo;

import java.util.List;

/**
 * Builds the built-in widget list link by link: each call adds the previous entry and starts the next.
 */
public final class WidgetInfoHelper {
    public static LauncherAppWidgetInfo addInfo(List list, LauncherAppWidgetInfo previous, int nextId, int itemType) {
        list.add(previous);
        return new LauncherAppWidgetInfo(nextId, itemType);
    }
}
