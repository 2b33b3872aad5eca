package unnamed;

/**
 * Hears the colour picked in a colour picker.
 */
public interface ColorPickListener {
    void applyColor(int color);
}
