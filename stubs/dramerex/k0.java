// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onStop handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onStop callback for one entry.
 */
public final class k0 extends e0 {
    public k0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
