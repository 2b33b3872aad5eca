package dramerex;

/**
 * Checked exception with a message; unnamed.XChaCha20Poly1305Serializer.throwSdkError throws it
 * without declaring it.
 */
public class tb1 extends Exception {
    public tb1(String message) {
        super(message);
    }
}
