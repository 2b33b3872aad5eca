/*
 * Dialog key listener whose onKey returns false, leaving every key event to the dialog's default
 * handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class LibraryKeyListener
        implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        return false;
    }
}
