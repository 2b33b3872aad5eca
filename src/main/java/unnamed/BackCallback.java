package unnamed;

/** Told that a step finished and the screen may go back, with a message (empty for none). */
public interface BackCallback {
    void back(String message);
}
