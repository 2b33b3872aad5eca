package unnamed;

/** Work posted to a view; kind 4 enables or disables a TypedDelegate's loaded preview view. */
public class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean enabled;

    public DeferredAction(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((PreviewLoader) ((TypedDelegate) this.owner).getTarget()).previewView.setEnabled(this.enabled);
    }
}
