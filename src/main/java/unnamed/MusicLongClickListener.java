/*
 * Long-press handler for the music control: in compact panel mode it hides the panel content and
 * shows the music view, otherwise it expands the panel. It always consumes the press, even when no
 * panel callback is set.
 */
package unnamed;

import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

import musicplayer.MusicControlView;

public final class MusicLongClickListener implements View.OnLongClickListener {

    public final MusicControlView view;

    public MusicLongClickListener(MusicControlView musicControlView) {
        this.view = musicControlView;
    }

    @Override
    public final boolean onLongClick(View v) {
        PanelCallback callback = this.view.panelCallback;
        if (callback == null) {
            return true;
        }
        ControlCenterPanel controlCenterPanel = callback.panel;
        if (ControlCenterPanel.isCompact(controlCenterPanel.mode)) {
            controlCenterPanel.contentView.setVisibility(View.GONE);
            controlCenterPanel.musicView.setVisibility(View.VISIBLE);
            return true;
        }
        ControlCenterPanel.expand(controlCenterPanel);
        return true;
    }
}
