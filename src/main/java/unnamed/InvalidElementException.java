package unnamed;

/**
 * Thrown when an SVG element is given a child it may not contain.
 */
public class InvalidElementException extends Exception {
    public InvalidElementException(String message) {
        super(message);
    }
}
