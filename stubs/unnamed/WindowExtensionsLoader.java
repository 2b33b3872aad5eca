// Stand-in for the private state of androidx.window's extensions provider check. LambdaDispatcher
// kind 4 is a copy of that check and reads the class loader, which the library keeps private.
package unnamed;

/**
 * The class loader in which the window extensions are looked up.
 */
public final class WindowExtensionsLoader {
    public ClassLoader classLoader;
}
