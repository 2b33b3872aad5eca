/*
 * Single-method contract mapping a string to a ResolvedEntry, usable as a lambda.
 */
package unnamed;

public interface EntryResolver {
    ResolvedEntry resolve(String str);
}
