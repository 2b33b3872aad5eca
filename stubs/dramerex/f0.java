// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onDestroy handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onDestroy callback for one entry.
 */
public final class f0 extends e0 {
    public f0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
