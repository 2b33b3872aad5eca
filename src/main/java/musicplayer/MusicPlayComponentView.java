package musicplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * The control centre's music player: its play button (a type 3 control of the player) sends
 * play/pause to whatever plays music.
 */
public class MusicPlayComponentView extends LinearLayout {
    private static Context appContext;
    public final MusicControlView playButton;

    public MusicPlayComponentView(Context context) {
        super(context);
        appContext = context.getApplicationContext();
        this.playButton = new MusicControlView(context, 3, 1);
        this.playButton.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);
        addView(this.playButton);
    }

    /** Sends a press and release of the media key (85 is play/pause) to the playing app. */
    public static void sendMediaKeyEvent(int keyCode) {
        AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        long now = SystemClock.uptimeMillis();
        audio.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        audio.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
