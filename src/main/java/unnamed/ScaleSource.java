package unnamed;

/**
 * The base value that a ScalarResolver scales.
 */
public class ScaleSource {
    public double base;

    public ScaleSource(double base) {
        this.base = base;
    }
}
