package unnamed;

/**
 * Holds a value and a kind fixed at construction. For example, with a non-zero kind and value 0.5,
 * a base of 200 resolves to 100.
 */
public final class DoubleScaler implements ScalarResolver {

    public DoubleScaler(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final int kind;
    public final double value;

    // Kind 0 returns the value unchanged; any other kind scales the source's base by it.
    @Override
    public final double apply(ScaleSource args) {
        int kind = this.kind;
        double value = this.value;

        switch(kind) {
            case 0:
                {
                    return value;
                }
            default:
                {
                    return args.base * value;
                }
        }
    }
}
