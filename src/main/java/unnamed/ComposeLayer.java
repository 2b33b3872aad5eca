package unnamed;

/**
 * A layer a composed spec starts or ends with.
 */
public interface ComposeLayer {
}
