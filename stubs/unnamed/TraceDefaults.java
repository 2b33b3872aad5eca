// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the default options of a trace span.
package unnamed;

/**
 * Options of a trace span.
 */
public enum TraceDefaults {
    DEFAULT
}
