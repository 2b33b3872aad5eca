package unnamed;

/**
 * The hash step of the Kotlin data classes: adds a float's bits to the running hash, then
 * multiplies by the next factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashFloat(int hash, float value, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
