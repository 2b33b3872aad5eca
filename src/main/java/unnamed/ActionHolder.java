package unnamed;

/** Holds the click listener that a view's taps go on to. */
public final class ActionHolder {
    public ActionClickListener listener;
}
