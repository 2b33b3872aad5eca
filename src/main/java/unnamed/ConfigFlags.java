package unnamed;

/**
 * App-wide configuration flags.
 */
public final class ConfigFlags {
    /** Whether layouts follow a right-to-left layout direction; off unless the app turns it on. */
    public static boolean rtlSupported;
    /** Off: an external-apps broadcast that doesn't say whether it replaces apps counts as replacing. */
    public static boolean compatMode;

    private ConfigFlags() {
    }

    /** Whether the platform (API 24 and above) sets wallpapers with which-screen flags. */
    public static boolean isModernPlatform() {
        return android.os.Build.VERSION.SDK_INT >= 24;
    }
}
