package unnamed;

/** Small interpolation helpers. */
public final class InterpolationMath {
    private InterpolationMath() {
    }

    /** a * b + c * (1 - d): with b == d == t it moves from c (t = 0) to a (t = 1). */
    public static float blend(float a, float b, float c, float d) {
        return a * b + c * (1.0F - d);
    }
}
