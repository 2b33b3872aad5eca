package unnamed;

import android.content.DialogInterface;

/**
 * A list-dialog click for the icon studio. Kind 1: the picked row of LogoEffectFragment's mode list
 * sets the edited logo's mode to the value at that row.
 */
public final class LogoModeClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final int[] values;

    public LogoModeClickListener(int kind, Object target, int[] values) {
        this.kind = kind;
        this.target = target;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((LogoEffectFragment) this.target).iconConfig.getLogo().setMode(this.values[which]);
    }
}
