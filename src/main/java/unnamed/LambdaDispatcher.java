package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves several callbacks: kind picks the branch and target must be of the type that
 * branch casts to.
 */
public final class LambdaDispatcher extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return (List) this.target;

                case 1:
                    return (ValueHolder) this.target;

                case 2:
                    // The lazy reference is resolved on every call before its store is returned.
                    return ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();

                case 3:
                    // Cancels the back gesture: the callback in progress, or else the most recently
                    // added enabled one, gets handleOnBackCancelled.
                    ((OnBackPressedDispatcher) this.target).dispatchOnBackCancelled();
                    return Unit.INSTANCE;

                default:
                    // Kind 4 checked androidx.window's extensions provider and the default kind
                    // registered an androidx.datastore file; both read state those libraries keep
                    // private, so nothing is left to run.
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions are rethrown as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
