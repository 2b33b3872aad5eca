package unnamed;

/** Told when a named slider of an editor moves to a new value. */
public interface ValueChangeListener {
    void onValueChanged(String name, float value);
}
