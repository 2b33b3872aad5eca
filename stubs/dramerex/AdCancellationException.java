// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that was cancelled.
package dramerex;

/**
 * Thrown for a load that was cancelled.
 */
public final class AdCancellationException extends Exception {
    public AdCancellationException(Throwable cause) {
        super(cause);
    }
}
