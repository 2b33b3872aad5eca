// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the base of the SDK's messages.
package dramerex;

/**
 * A message of the SDK.
 */
public class rp0 {
}
