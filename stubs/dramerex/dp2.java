// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the signal
// request the SDK hands its handlers. The app only passes it on; it has no members here.
package dramerex;

/**
 * A signal request inside the ads SDK.
 */
public class dp2 {
}
