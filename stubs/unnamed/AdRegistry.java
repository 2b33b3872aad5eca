// Stand-in for the ads library's registry of ad units (not served anywhere).
package unnamed;

import java.util.HashMap;

/**
 * Ad units by name.
 */
public final class AdRegistry {
    public static final HashMap registry = new HashMap();
}
