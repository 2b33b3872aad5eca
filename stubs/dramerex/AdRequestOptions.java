// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the options of one ad request.
package dramerex;

/**
 * The options of an ad request.
 */
public class AdRequestOptions {
}
