package unnamed;

/**
 * Names the trace sections of the font loading (TypefaceLoader).
 */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static String sectionName(String name) {
        return name;
    }
}
