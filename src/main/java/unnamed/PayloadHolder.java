/*
 * Adds a settable Payload field to a HolderBase built from an owner.
 */
package unnamed;

public final class PayloadHolder extends HolderBase {
    public Payload payload;

    public PayloadHolder(HolderOwner owner) {
        super(owner);
    }
}
