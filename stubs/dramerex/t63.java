// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a shared service of the SDK.
package dramerex;

/**
 * A service of the SDK, one for all.
 */
public final class t63 {
    public static final t63 a = new t63();
}
