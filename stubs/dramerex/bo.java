// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the SDK's default settings.
package dramerex;

/**
 * Default settings of the SDK.
 */
public class bo {
}
