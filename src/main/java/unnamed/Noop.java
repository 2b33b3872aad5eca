package unnamed;

/**
 * The do-nothing value stored under an option that only needs to be present.
 */
public final class Noop {
    public static final Noop INSTANCE = new Noop();

    private Noop() {
    }
}
