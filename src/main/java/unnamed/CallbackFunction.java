/*
 * Packs two one-argument callbacks into one function chosen by kind. Kind 0 releases the payload
 * while holding the target's monitor. Any other kind forwards a throwable to the wrapped function,
 * cancels the shared scope state and then drains its pending queue.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackFunction extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the release, any other value for the cancellation path.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackFunction(int kind, Object target, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((IOException) obj).getClass();
                SyncLock telephonyEventCallback = (SyncLock) this.target;
                Releasable listener = (Releasable) this.payload;
                // The release runs under the target's lock, so it cannot interleave with other
                // code synchronized on the same object.
                synchronized (telephonyEventCallback) {
                    listener.release();
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                ((Function1) this.target).invoke(th);
                ScopeState scopeState = (ScopeState) ((EmojiMetadata) this.payload).scope;
                scopeState.cancel(false, th);
                // Fail every still queued update so that no caller waits forever.
                Unit unit;
                // Each pass takes one state, and the loop stops at the first null or EmptyState;
                // entries that are not NodeHolder are taken but not resumed.
                do {
                    Object nextState = scopeState.nextState();
                    if (nextState instanceof EmptyState) {
                        nextState = null;
                    }
                    unit = null;
                    if (nextState != null) {
                        NodeState node = (NodeState) nextState;
                        if (node instanceof NodeHolder) {
                            Continuation cont = ((NodeHolder) node).continuation;
                            // A null throwable still fails the waiter, using a
                            // CancellationException with a fixed message.
                            Throwable cause = th == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : th;
                            cont.resumeWith(ResultKt.createFailure(cause));
                        }
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return Unit.INSTANCE;
        }
    }
}
