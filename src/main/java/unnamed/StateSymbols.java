package unnamed;

/** The stand-in a state stores for a null value. */
public final class StateSymbols {
    public static final Object NULL_VALUE = new Object();

    private StateSymbols() {
    }
}
