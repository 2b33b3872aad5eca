// Stand-in for an internal parcelable of the Google Mobile Ads SDK (not served anywhere): a version
// number and a byte payload read from a tagged parcel.
package dramerex;

/**
 * A version number and the bytes it goes with.
 */
public final class lp0 {
    public final int version;
    public final byte[] bytes;

    public lp0(int version, byte[] bytes) {
        this.version = version;
        this.bytes = bytes;
    }
}
