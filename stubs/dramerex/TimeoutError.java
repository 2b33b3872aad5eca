// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that ran out of time while rendering.
package dramerex;

/**
 * A load that timed out.
 */
public final class TimeoutError extends AdFailure {
    public TimeoutError(String message, Throwable throwable) {
        super(message, throwable);
    }
}
