// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that timed out.
package dramerex;

/**
 * Thrown for a load that timed out.
 */
public final class AdTimeoutException extends Exception {
    public AdTimeoutException(Throwable cause) {
        super(cause);
    }
}
