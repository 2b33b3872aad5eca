// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onResume handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onResume callback for one entry.
 */
public final class i0 extends e0 {
    public i0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
