package unnamed;

public final class ListAddAction extends dramerex.pp0 {
    public final void addItem(dramerex.dr0 value) {
        b();
        dramerex.er0 message = (dramerex.er0) this.b;
        message.getClass();
        ProtoList list = dramerex.er0.p(message);
        // Replace the list with a mutable copy before adding to it.
        if (!((dramerex.j) list).a) {
            dramerex.er0.s(message, FontFileOpener.mutableCopy(list));
        }
        // The list is read again after a possible swap, so the add goes to the list now stored in
        // message.
        dramerex.er0.p(message).add(value);
    }

    public ListAddAction(dramerex.rp0 builder) {
        super(builder);
    }
}
