// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the result of an ad load.
package unnamed;

/**
 * What an ad load gives: dramerex.AdSuccess or dramerex.AdFailure.
 */
public abstract class AdResult {
}
