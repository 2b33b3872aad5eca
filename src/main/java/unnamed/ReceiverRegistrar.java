package unnamed;

import androidx.core.content.ContextCompat;

/**
 * The callers' name for androidx ContextCompat (registerReceiver with export flags, getDrawable):
 * it adds nothing of its own.
 */
public final class ReceiverRegistrar extends ContextCompat {
    private ReceiverRegistrar() {
    }
}
