// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a caller of one SDK method.
package unnamed;

/**
 * Calls an SDK method; sr2 and wr2 say which.
 */
public interface SdkCaller {
}
