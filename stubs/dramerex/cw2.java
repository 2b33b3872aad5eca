// Stand-in for an unidentified obfuscated type of bundled outside code (not served): a callable taking
// a y5.
package dramerex;

/**
 * Computes a value from a y5.
 */
public interface cw2 {
    Object b(y5 argument);
}
