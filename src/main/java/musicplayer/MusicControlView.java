package musicplayer;

import android.content.Context;
import android.widget.TextView;

import unnamed.MusicControlClickListener;
import unnamed.MusicLongClickListener;
import unnamed.PanelCallback;

/**
 * The music tile of the control centre; a long press opens the panel's music player. A tap
 * (MusicControlClickListener kind 0) lists the audio apps for type 1 and opens the music app for
 * types 2 and 3.
 */
public class MusicControlView extends TextView {
    public PanelCallback panelCallback;
    public int controlType = 1;

    public MusicControlView(Context context) {
        super(context);
        setOnClickListener(new MusicControlClickListener(this, 0));
        setOnLongClickListener(new MusicLongClickListener(this));
    }
}
