package unnamed;

/** A colour picked from the wallpaper behind a widget. */
public class ColorInfo {
    public final int color;

    public ColorInfo(int color) {
        this.color = color;
    }
}
