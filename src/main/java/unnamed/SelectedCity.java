package unnamed;

/** The city the user chose for the weather; empty when it follows the location. */
public final class SelectedCity {
    public String cityName = "";
    public String cityId = "";
}
