// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onRestart handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onRestart callback for one entry.
 */
public final class h0 extends e0 {
    public h0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
