package musicplayer;

import android.content.Context;
import android.widget.TextView;

import unnamed.MusicLongClickListener;
import unnamed.PanelCallback;

/**
 * The music tile of the control centre; a long press opens the panel's music player.
 */
public class MusicControlView extends TextView {
    public PanelCallback panelCallback;

    public MusicControlView(Context context) {
        super(context);
        setOnLongClickListener(new MusicLongClickListener(this));
    }
}
