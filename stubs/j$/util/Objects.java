// Stand-in for desugar_jdk_libs' j$.util.Objects (the backport R8 points java.util.Objects calls at;
// no registry serves it): forwards to java.util.Objects.
package j$.util;

/** The java.util.Objects helpers the decompiled code calls through the desugared name. */
public final class Objects {
    private Objects() {
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }

    public static int hash(Object... values) {
        return java.util.Objects.hash(values);
    }
}
