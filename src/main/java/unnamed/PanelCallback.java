package unnamed;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * Ties a music control to the control centre panel that holds it.
 */
public final class PanelCallback {
    public final ControlCenterPanel panel;

    public PanelCallback(ControlCenterPanel panel) {
        this.panel = panel;
    }
}
