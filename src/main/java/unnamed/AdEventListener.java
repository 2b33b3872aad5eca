package unnamed;

/**
 * Hears that an ad was shown and closed.
 */
public interface AdEventListener {
    void onAdShow();

    void onAdClosed();
}
