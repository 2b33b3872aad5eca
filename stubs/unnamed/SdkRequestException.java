// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the failure of an SDK request call.
package unnamed;

/**
 * An SDK request call failed.
 */
public class SdkRequestException extends Exception {
}
