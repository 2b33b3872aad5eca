// Stand-in for the ads library's ad-unit config (not served anywhere): the fields that
// MedianCutPalette.createAdBean fills. No ad is ever loaded or shown from it.
package unnamed;

/**
 * One ad unit: its platform, ids, placement and ad type.
 */
public class AdBean {
    public String platform;
    public String adId;
    public String fallbackId;
    public String placement;
    public String adType;
}
