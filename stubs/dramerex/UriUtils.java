// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the ad unit a request is for.
package dramerex;

/**
 * The ad unit of a request.
 */
public class UriUtils {
}
