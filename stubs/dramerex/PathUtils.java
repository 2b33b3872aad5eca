// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the ad session a request belongs to.
package dramerex;

/**
 * The ad session of a request.
 */
public class PathUtils {
}
