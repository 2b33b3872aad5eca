package unnamed;

/** Writes a colour as the overlay settings hold it: six hex digits, no alpha (LauncherHelper.toHexColor). */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static String toColorString(int color) {
        return LauncherHelper.toHexColor(color);
    }
}
