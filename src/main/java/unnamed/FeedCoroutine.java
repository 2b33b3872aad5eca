/*
 * Holds a Kotlin suspend lambda of two arguments that, when run, casts owner to WallpaperFeedView
 * and calls its refresh, then completes with Unit. invoke builds a fresh copy through create for
 * the given completion and runs that copy at once.
 */
package unnamed;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that reloads a wallpaper feed from the store configuration (kind 0).
 */
public final class FeedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public FeedCoroutine(Object owner, Continuation completion, int kind) {
        // Arity 2 matches the Function2 this class implements.
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets its own copy with the same owner and kind, bound to the new completion.
        return new FeedCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FeedCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result from the caller is rethrown here before the view is touched.
        ResultKt.throwOnFailure(result);
        ((WallpaperFeedView) this.owner).refresh();
        return Unit.INSTANCE;
    }
}
