package unnamed;

/** The step of TypedDelegate.collectWith, resumed by the frame it was called with. */
public final class CollectFrame extends ResumableBase {
    public final TypedDelegate owner;
    public final ResumableBase caller;

    public CollectFrame(TypedDelegate owner, ResumableBase caller) {
        this.owner = owner;
        this.caller = caller;
    }
}
