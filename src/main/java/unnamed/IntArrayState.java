package unnamed;

/** Makes the state of an int array. */
public final class IntArrayState {
    private IntArrayState() {
    }

    public static StateValue of(int[] values) {
        return new StateValue(values);
    }
}
