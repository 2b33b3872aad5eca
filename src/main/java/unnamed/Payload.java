package unnamed;

/**
 * A value that a holder carries.
 */
public interface Payload {
}
