// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): the coroutine
// body that delivers one lifecycle callback to an entry. The SDK is not rebuilt: it does nothing.
package dramerex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body launched for one handler.
 */
public final class s43 implements Function2 {
    public final e0 event;

    public s43(e0 event, Continuation continuation) {
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
