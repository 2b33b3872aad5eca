// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the names of the SDK's trace spans.
package dramerex;

/**
 * Names of trace spans.
 */
public enum TraceName {
    CUI_NAME_ADREQUEST_MEDIATION_ADAPTER
}
