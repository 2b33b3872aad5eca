// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): an exception that leaves a load unchanged.
package unnamed;

/**
 * Passed through a load as it is.
 */
public class PassthroughException extends RuntimeException {
}
