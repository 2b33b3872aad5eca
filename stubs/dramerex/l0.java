// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// onUserLeaveHint handler of one entry.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * The onUserLeaveHint callback for one entry.
 */
public final class l0 extends e0 {
    public l0(String name, String key, Object value, Continuation continuation) {
        super(name, key, value, continuation);
    }
}
