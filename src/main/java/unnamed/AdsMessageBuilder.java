/*
 * Two setters, each of which calls b(), null-checks the message held in b and the argument, ORs
 * one bit into the message's flag value (2 for setAdLoader, 4 for setAdValue), then stores the
 * argument through ce1.
 */
package unnamed;

public final class AdsMessageBuilder extends dramerex.pp0 {
    public void setAdLoader(dramerex.ko ko) {
        b();
        dramerex.ce1 message = (dramerex.ce1) this.b;
        // The getClass calls throw NullPointerException on a null message or argument before the
        // flag value changes.
        message.getClass();
        ko.getClass();
        dramerex.ce1.p(message, dramerex.ce1.o(message) | 2);
        dramerex.ce1.r(message, ko);
    }

    public void setAdValue(dramerex.ko ko) {
        b();
        dramerex.ce1 message = (dramerex.ce1) this.b;
        message.getClass();
        ko.getClass();
        dramerex.ce1.p(message, 4 | dramerex.ce1.o(message));
        dramerex.ce1.q(message, ko);
    }

    public AdsMessageBuilder(dramerex.rp0 config) {
        super(config);
    }
}
