package unnamed;

/**
 * Remembers when the user last went to the store page from the rate prompt.
 */
public final class RateTracker {
    /** The time (ms) of the last click on the rate button, -1 before the first. */
    public static long googlePlayClickTime = -1L;

    private RateTracker() {
    }
}
