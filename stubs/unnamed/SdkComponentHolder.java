// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the holder of the SDK's ad-loader component.
package unnamed;

/**
 * Holds the SDK component that ad loaders are made from.
 */
public final class SdkComponentHolder {
    public static final SdkComponentHolder instance = new SdkComponentHolder();
    public final dramerex.x80 component = new dramerex.x80();
}
