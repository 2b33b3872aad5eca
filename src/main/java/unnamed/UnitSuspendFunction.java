package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method returns Unit.INSTANCE at once and ignores its arguments. kind is stored but
 * not read in this class.
 */
public final class UnitSuspendFunction implements SuspendHandler {

    public final int kind;

    public UnitSuspendFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object onSignal(dramerex.dp2 signal, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onRequest(BaseRequest request, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object onFinish(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit getUnit() {
        return Unit.INSTANCE;
    }
}
