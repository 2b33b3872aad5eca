package unnamed;

/** An application that counts the app launches made from the search screen. */
public interface LaunchTracker {
}
