package unnamed;

import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

/** A step run on the control center panel: kind 1 hides it again after it was re-stacked. */
public final class PanelTaskRunnable implements Runnable {
    public final ControlCenterPanel panel;
    public final int kind;

    public PanelTaskRunnable(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.panel.setVisibility(View.GONE);
    }
}
