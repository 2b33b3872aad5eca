// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): what calls one of
// the methods the SDK describes with rt2.
package dramerex;

/**
 * Calls a described method and returns its result.
 */
public interface ii1 {
    Object a(rt2 method);
}
