package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button listener whose action is picked by kind: 2 closes the dialog.
 */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ButtonClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
