package unnamed;

/**
 * Reports a value of an unexpected type by throwing IllegalArgumentException with the message.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
