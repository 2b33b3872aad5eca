/*
 * Wraps the Throwable of a failed operation as an OperationResult.
 */
package unnamed;

public final class ErrorResult extends OperationResult {
    public final Throwable error;

    public ErrorResult(Throwable th) {
        this.error = th;
    }
}
