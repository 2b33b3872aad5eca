/*
 * Shows a list dialog through a fragment manager. showDialog sets the type and listener before
 * show, and onCreateDialog builds the list from R.array.icon_mask_sizes, sending each tap to that
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.model.x.launcher.R;

/** The picker's dialogs; type 3 asks the icon size inside a mask (R.array.icon_mask_sizes). */
public class DialogHelper extends DialogFragment {
    public DialogInterface.OnClickListener listener;
    public int type;

    public static void showDialog(FragmentManager fragmentManager, int type, DialogInterface.OnClickListener listener) {
        DialogHelper dialog = new DialogHelper();
        dialog.type = type;
        dialog.listener = listener;
        // The tag carries the type, so type 3 is shown as "dialog_3".
        dialog.show(fragmentManager, "dialog_" + type);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every type gets this same list; the listener receives the tapped row's index as which.
        return new AlertDialog.Builder(requireActivity())
                .setItems(R.array.icon_mask_sizes, this.listener)
                .create();
    }
}
