// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the configuration an ad request carries.
package dramerex;

/**
 * The identity, environment, metadata and settings of an ad request.
 */
public final class AdConfig {
    public final Object identity;
    public final Object environment;
    public final Metadata metadata = new Metadata();
    public final Object settings;

    public AdConfig(Object identity, Object environment, Object settings) {
        this.identity = identity;
        this.environment = environment;
        this.settings = settings;
    }

    /**
     * What a load records about the request: the ad units, the request type and how it renders.
     */
    public static final class Metadata {
        public String adUnitId;
        public String requestAdUnitId;
        public int requestType;
        public int renderMode;
        public String renderDetails;
    }
}
