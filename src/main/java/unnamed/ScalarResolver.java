package unnamed;

/**
 * Turns a source into a double, as DoubleScaler does.
 */
public interface ScalarResolver {
    double apply(ScaleSource source);
}
