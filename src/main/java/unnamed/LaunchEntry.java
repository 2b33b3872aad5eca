package unnamed;

import com.jallevia.launcher.ShortcutInfo;

/**
 * An app to start: its shortcut, whose intent starts it, and its component, a package or a
 * flattened "package/class" name.
 */
public final class LaunchEntry {
    public final ShortcutInfo info;
    public final String component;

    public LaunchEntry(ShortcutInfo info, String component) {
        this.info = info;
        this.component = component;
    }
}
