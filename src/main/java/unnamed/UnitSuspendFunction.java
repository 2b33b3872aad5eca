package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Every method returns UnitResult.INSTANCE at once and ignores its arguments. kind is stored but
 * not read in this class.
 */
public final class UnitSuspendFunction implements SuspendHandler {

    public final int kind;

    public UnitSuspendFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object onSignal(dramerex.dp2 signal, CoroutineContinuation continuation) {
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object onRequest(BaseRequest request, CoroutineContinuation continuation) {
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object onFinish(CoroutineContinuation continuation) {
        return UnitResult.INSTANCE;
    }

    @Override
    public final UnitResult getUnit() {
        return UnitResult.INSTANCE;
    }
}
