package unnamed;

/**
 * Checked exception that XChaCha20Poly1305Serializer.throwAbort throws to abort the work in hand.
 */
public class AbortException extends Exception {
}
