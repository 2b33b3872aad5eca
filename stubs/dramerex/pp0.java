// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the builder of one of the SDK's messages.
package dramerex;

/**
 * Builds a message; b is the message under construction.
 */
public class pp0 {
    public rp0 b;

    public pp0(rp0 message) {
        this.b = message;
    }

    /**
     * Readies the message for a change; this builder always holds a message of its own.
     */
    public final void b() {
    }
}
