package unnamed;

import com.model.x.launcher.R;

/**
 * The weather icon tables, indexed by the weather server's condition code (0 to 47, and 48 for
 * "not available"): each code shows the icon of its kind of weather.
 */
public final class WeatherIcons {

    /** The kind of each code 0..48: Storm, Rain, sNow, Fog, Cloudy, night (Moon), sUnny, unknown (X). */
    private static final String KINDS = "SSSSSRRRRRRRRNNNNRRFFFFCCCCCCCCMUMURUSSSRNNNCSNSX";

    private static int[] large;
    private static int[] small;

    public static synchronized int[] iconIds() {
        if (large == null) {
            large = table(new int[] {R.drawable.weather_storm, R.drawable.weather_rain, R.drawable.weather_snow,
                    R.drawable.weather_fog, R.drawable.weather_cloudy, R.drawable.weather_night,
                    R.drawable.weather_sunny, R.drawable.weather_unknow});
        }
        return large;
    }

    public static synchronized int[] smallIconIds() {
        if (small == null) {
            small = table(new int[] {R.drawable.weather_storm_small, R.drawable.weather_rain_small,
                    R.drawable.weather_snow_small, R.drawable.weather_fog_small, R.drawable.weather_cloudy_small,
                    R.drawable.weather_night_small, R.drawable.weather_sunny_small, R.drawable.weather_unknow});
        }
        return small;
    }

    private static int[] table(int[] byKind) {
        int[] ids = new int[KINDS.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = byKind["SRNFCMUX".indexOf(KINDS.charAt(i))];
        }
        return ids;
    }
}
