// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a rewarded ad once loaded.
package dramerex;

/**
 * A loaded rewarded ad.
 */
public class se2 {
}
