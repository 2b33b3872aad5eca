// Stand-in for the ads library's registry of app-open ad units (not served anywhere). Its
// dispatcher would show a loaded app-open ad; no ad ever fills, so it shows nothing.
package unnamed;

/**
 * The registry of app-open ad units and the dispatcher that shows them.
 */
public final class HolderRegistry {
    public static final HolderRegistry instance = new HolderRegistry();
    public final Dispatcher dispatcher = new Dispatcher();

    /** Shows the app-open ad of a unit once it has one. */
    public static final class Dispatcher {
        public void dispatch(ActivityHolder holder) {
        }
    }
}
