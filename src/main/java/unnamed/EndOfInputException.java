package unnamed;

import java.io.IOException;

/**
 * The input ended inside a value.
 */
public final class EndOfInputException extends IOException {
    public EndOfInputException() {
        super("Unexpectedly reached end of a file");
    }
}
