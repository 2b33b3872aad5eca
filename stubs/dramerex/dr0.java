// Stand-in for obfuscated outside code (the ads SDK's generated protobuf-lite messages, not served
// anywhere): the entry type of er0's repeated field.
package dramerex;

/**
 * One entry of er0's list.
 */
public final class dr0 {
}
