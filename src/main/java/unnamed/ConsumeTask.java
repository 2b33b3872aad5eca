package unnamed;

/**
 * The purchase token of a purchase to acknowledge.
 */
public final class ConsumeTask {
    public final int kind;
    public String token;

    public ConsumeTask(int kind) {
        this.kind = kind;
    }
}
