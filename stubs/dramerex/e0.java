// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its
// per-entry lifecycle handlers. e0 is the onCreate one; f0 to l0 share its fields.
package dramerex;

import kotlin.coroutines.Continuation;

/**
 * One lifecycle callback for one entry: the callback's name, the entry's key and its value.
 */
public class e0 {
    public final String name;
    public final String key;
    public final Object value;

    public e0(String name, String key, Object value, Continuation continuation) {
        this.name = name;
        this.key = key;
        this.value = value;
    }
}
