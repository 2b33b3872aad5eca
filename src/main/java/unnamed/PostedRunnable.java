package unnamed;

/** A task posted to a calendar view; kind 1 rebuilds the month grid of a CalendarAdapterSource. */
public final class PostedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((CalendarAdapterSource) this.target).refresh();
        }
    }
}
