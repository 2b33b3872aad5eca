package unnamed;

/**
 * Hears a slider of the icon editor move: its key and its value (0 to 100, or 0 to 360 for angles).
 */
public interface SliderChangeListener {
    void onSliderChanged(String key, float value);
}
