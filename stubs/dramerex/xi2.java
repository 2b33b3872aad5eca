// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the body of a response the SDK fetched.
package dramerex;

/**
 * A response body.
 */
public final class xi2 {
    public final byte[] a;

    public xi2(byte[] bytes) {
        this.a = bytes;
    }
}
