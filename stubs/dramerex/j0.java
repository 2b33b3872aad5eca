// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onStart handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onStart callback for one entry.
 */
public final class j0 extends e0 {
    public j0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
