package unnamed;

/** Told the colour the user picked. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
