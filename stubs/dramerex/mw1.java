// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): what must happen before an ad event counts.
package dramerex;

/**
 * The prerequisite of an impression or a click.
 */
public enum mw1 {
    CLICK, NOTIFICATION_CLICK, UNDEFINED
}
