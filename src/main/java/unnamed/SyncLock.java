package unnamed;

/**
 * The object whose monitor guards a listener's release (CallbackFunction kind 0).
 */
public class SyncLock {
}
