// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the type of
// the value that the SDK's ServiceFactory kind 21 provides. It has no members.
package unnamed;

/**
 * What the ads SDK's EmptyCallback implements.
 */
public interface CallbackContract {
}
