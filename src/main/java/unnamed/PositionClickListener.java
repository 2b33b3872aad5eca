package unnamed;

import android.view.View;

/**
 * A click on a list row's button, for the row at position. Kind 1 of the "more controls" list
 * adds that control to the control centre.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final Object adapter;
    private final int position;
    private final int kind;
    private final Object holder;

    public PositionClickListener(Object adapter, int position, int kind, Object holder) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (this.kind == 1) {
            ((ControlsMoreAdapter) this.adapter).setting.addControl(this.position);
        }
    }
}
