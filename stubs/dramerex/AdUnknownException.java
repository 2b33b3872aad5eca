// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a load that failed for another reason.
package dramerex;

/**
 * Thrown for a load that failed for another reason.
 */
public final class AdUnknownException extends Exception {
    public AdUnknownException(Throwable cause) {
        super(cause);
    }
}
