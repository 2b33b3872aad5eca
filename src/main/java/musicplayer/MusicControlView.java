package musicplayer;

import android.content.Context;
import android.widget.TextView;

import unnamed.MusicControlClickListener;
import unnamed.MusicLongClickListener;
import unnamed.PanelCallback;

/**
 * A music control of the control centre. The tile (action 0) lists the audio apps for type 1 and
 * opens the music app for types 2 and 3, and a long press on it opens the panel's music player;
 * a button of the player (action 1) of type 3 sends play/pause (MusicControlClickListener).
 */
public class MusicControlView extends TextView {
    public PanelCallback panelCallback;
    public int controlType = 1;

    public MusicControlView(Context context) {
        this(context, 1, 0);
        setOnLongClickListener(new MusicLongClickListener(this));
    }

    public MusicControlView(Context context, int controlType, int action) {
        super(context);
        this.controlType = controlType;
        setOnClickListener(new MusicControlClickListener(this, action));
    }
}
