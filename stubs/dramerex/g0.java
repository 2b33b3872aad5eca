// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onPause handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onPause callback for one entry.
 */
public final class g0 extends e0 {
    public g0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
