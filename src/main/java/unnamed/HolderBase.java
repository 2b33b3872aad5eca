package unnamed;

/**
 * A holder that keeps a reference to its owner.
 */
public abstract class HolderBase {
    public final HolderOwner owner;

    public HolderBase(HolderOwner owner) {
        this.owner = owner;
    }
}
