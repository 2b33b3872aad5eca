package unnamed;

/** Writes a colour as the overlay settings hold it: six hex digits, no alpha. */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static String toColorString(int color) {
        return String.format("%06X", color & 0xFFFFFF);
    }
}
