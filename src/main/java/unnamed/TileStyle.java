package unnamed;

/** The palette style a colour tile applies (the platform's theme styles). */
public enum TileStyle {
    SPRITZ, TONAL_SPOT, VIBRANT, EXPRESSIVE, RAINBOW, FRUIT_SALAD, CONTENT, MONOCHROMATIC
}
