package unnamed;

/** String building outlined. */
public final class StringJoins {
    private StringJoins() {
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
