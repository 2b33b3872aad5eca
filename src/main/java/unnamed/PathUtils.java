package unnamed;

/** Joins the parts of file paths and preference keys. */
public final class PathUtils {
    private PathUtils() {
    }

    /** prefix + value + suffix, as in "frame_widget_" + 7 + "_frame_name". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + b + c, as in a directory, "/icon_studio/decoration/" and a name. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String buildZipPath(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
