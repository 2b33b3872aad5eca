package musicplayer;

import android.content.Context;
import android.widget.TextView;

import unnamed.MusicLongClickListener;
import unnamed.PanelCallback;

/**
 * The music tile of the control centre; a long press opens the panel's music player. Its type
 * tells what a tap does: 1 lists the audio apps, 2 opens the music app, 3 plays or pauses.
 */
public class MusicControlView extends TextView {
    public PanelCallback panelCallback;
    public int controlType = 1;

    public MusicControlView(Context context) {
        super(context);
        setOnLongClickListener(new MusicLongClickListener(this));
    }
}
