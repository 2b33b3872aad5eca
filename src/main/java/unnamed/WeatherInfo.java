package unnamed;

/** The weather of one place as the weather server sends it. */
public final class WeatherInfo {
    public String cityName;
    public String cityId;
    public String temperature;
}
