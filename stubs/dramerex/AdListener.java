// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the listener of one ad request.
package dramerex;

/**
 * Hears the events of an ad request.
 */
public interface AdListener {
}
