// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): an error the SDK lets through as it is.
package dramerex;

/**
 * An error passed on unchanged.
 */
public class UnhandledError extends Exception {
}
