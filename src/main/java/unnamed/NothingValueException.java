package unnamed;

/** Thrown where a step that never returns did return. */
public class NothingValueException extends RuntimeException {
}
