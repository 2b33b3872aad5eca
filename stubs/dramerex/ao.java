// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the holder of the SDK's default settings.
package dramerex;

/**
 * Holds the SDK's default settings.
 */
public final class ao {
    public static final bo a = new bo();
}
