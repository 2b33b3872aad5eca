// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): how a loaded ad is rendered and how long that may take.
package dramerex;

/**
 * The render mode, its details and the render timeout in milliseconds.
 */
public final class RenderConfig {
    public final int mode;
    private final String details;
    private final long timeout;

    public RenderConfig(int mode, String details, long timeout) {
        this.mode = mode;
        this.details = details;
        this.timeout = timeout;
    }

    public String details() {
        return this.details;
    }

    public long renderTimeout() {
        return this.timeout;
    }
}
