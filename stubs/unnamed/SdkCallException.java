// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the failure of an SDK view call.
package unnamed;

/**
 * An SDK view call failed.
 */
public class SdkCallException extends Exception {
}
