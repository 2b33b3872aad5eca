// Stand-in for an unidentified obfuscated type of bundled outside code (not served): the argument cw2
// takes.
package dramerex;

/**
 * The argument of cw2.b.
 */
public final class y5 {
}
