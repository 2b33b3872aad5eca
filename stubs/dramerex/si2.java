// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the kinds of ad a loader may fetch.
package dramerex;

/**
 * The kinds of ad a loader fetches.
 */
public enum si2 {
    REWARDED
}
