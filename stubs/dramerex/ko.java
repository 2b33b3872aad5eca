// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a value that a message holds.
package dramerex;

/**
 * A value held by a message.
 */
public class ko {
}
