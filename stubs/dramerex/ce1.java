// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a message with two optional values and the bits saying which are set.
package dramerex;

/**
 * A message holding two values and their has-bits.
 */
public class ce1 extends rp0 {
    private int bits;
    private ko loader;
    private ko value;

    public static int o(ce1 message) {
        return message.bits;
    }

    public static void p(ce1 message, int bits) {
        message.bits = bits;
    }

    public static void q(ce1 message, ko value) {
        message.value = value;
    }

    public static void r(ce1 message, ko loader) {
        message.loader = loader;
    }
}
