// Stand-in for the ads library's Facebook ad unit (not served anywhere). No ad is ever loaded.
package unnamed;

/**
 * A Facebook ad unit.
 */
public final class FacebookAdBean extends AdBean {
}
