/*
 * Builds a DelegateLastClassLoader that searches the given path before its parent; warmUp does
 * nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static DelegateLastClassLoader createDelegateLoader(final ClassLoader parent, final String path) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void warmUp() {

    }
}
