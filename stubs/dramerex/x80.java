// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the SDK's component that makes ad loaders.
package dramerex;

/**
 * The SDK component ad loaders are made from.
 */
public class x80 {
}
