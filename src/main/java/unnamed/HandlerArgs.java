package unnamed;

/** What a failed task was started with. */
public class HandlerArgs {
    public final Object value;

    public HandlerArgs(Object value) {
        this.value = value;
    }
}
