package unnamed;

/** Receives the text a background request brings back (weather JSON, calendar reload). */
public interface BackCallback {
    void back(String result);
}
