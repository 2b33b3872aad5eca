package unnamed;

/** Told the colour the user picked. */
public interface ColorChangeListener {
    void applyColor(int color);
}
