// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a request for ad information.
package dramerex;

/**
 * A request for ad information.
 */
public class jq0 {
}
