// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): one of the services the SDK's ServiceFactory makes.
package unnamed;

/**
 * A service of the SDK.
 */
public class SdkStateHolder {
}
