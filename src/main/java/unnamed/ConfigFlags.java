package unnamed;

/**
 * App-wide configuration flags.
 */
public final class ConfigFlags {
    /** Whether layouts follow a right-to-left layout direction; off unless the app turns it on. */
    public static boolean rtlSupported;

    private ConfigFlags() {
    }
}
