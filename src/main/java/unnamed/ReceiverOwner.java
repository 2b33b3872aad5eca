package unnamed;

/**
 * An owner that acts on the broadcast its receiver is registered for.
 */
public interface ReceiverOwner {
    void onBroadcastReceived();
}
