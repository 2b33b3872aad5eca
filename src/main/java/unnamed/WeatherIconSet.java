package unnamed;

/**
 * The icons of the current weather (large and small); getIconIds() is the live icon set, by
 * weather code.
 */
public class WeatherIconSet {
    public final int iconRes;
    public final int smallIconRes;

    public WeatherIconSet(int iconRes, int smallIconRes) {
        this.iconRes = iconRes;
        this.smallIconRes = smallIconRes;
    }

    public static int[] getIconIds() {
        return WeatherIcons.iconIds();
    }
}
