package unnamed;

import kotlin.ResultKt;

/**
 * Checks the value a coroutine was resumed with.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure a coroutine was resumed with; a success passes. */
    public static void checkSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
