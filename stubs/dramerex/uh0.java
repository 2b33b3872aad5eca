// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): the lifecycle
// forwarder's base, holding the scope its handlers run in and the handlers by key.
package dramerex;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope that per-entry handlers are launched in, and the entries by key.
 */
public abstract class uh0 {
    public final CoroutineScope a;
    public final Map b;

    public uh0(CoroutineScope scope, Map map) {
        this.a = scope;
        this.b = map;
    }
}
