/*
 * Runs a theme-preview step as a coroutine body picked by kind: kind 0 fills the shared theme list
 * when it is empty, and any other kind shows the owner activity's previews. create and invoke make
 * a fresh instance with the same owner and kind.
 */
package unnamed;

import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine bodies of a theme preview: kind 0 reads the store's themes when none are read yet,
 * kind 1 shows the chosen theme's previews.
 */
public final class PreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public PreviewCoroutine(Object owner, Continuation completion, int kind) {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke starts from a fresh copy, so one instance can be started more than once.
        return ((PreviewCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is thrown here before any work
        // is done.
        ResultKt.throwOnFailure(result);
        if (this.kind == 0) {
            ArrayList themes = ThemePreviewActivity.themes;
            // The emptiness check and the read share one lock, so two coroutines cannot both fill
            // the list.
            synchronized (themes) {
                if (themes.isEmpty()) {
                    ThemeFeedView.readThemes(themes);
                }
            }
        } else {
            ThemePreviewActivity.showPreviews((ThemePreviewActivity) this.owner);
        }
        return Unit.INSTANCE;
    }
}
