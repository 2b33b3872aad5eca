// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): an ad the SDK has loaded.
package dramerex;

/**
 * A loaded ad.
 */
public class h1 {
}
