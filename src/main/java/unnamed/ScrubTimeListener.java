package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.LegacyPlayerControlView;

/**
 * Start and move both rewrite the time text with the scrub position. The text view may be null, so
 * it is checked every time.
 */
public final class ScrubTimeListener implements ScrubListener, View.OnClickListener {
    public final LegacyPlayerControlView controlView;

    public ScrubTimeListener(LegacyPlayerControlView legacyPlayerControlView) {
        this.controlView = legacyPlayerControlView;
    }

    @Override
    public final void onScrubMove(long j) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        TextView textView = legacyPlayerControlView.l;
        if (textView != null) {
            textView.setText(MediaUtil.formatTime(legacyPlayerControlView.n, legacyPlayerControlView.o, j));
        }
    }

    @Override
    public final void onScrubStart(long j) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        // Set on scrub start and cleared in onScrubStop.
        legacyPlayerControlView.A = true;
        TextView textView = legacyPlayerControlView.l;
        if (textView != null) {
            textView.setText(MediaUtil.formatTime(legacyPlayerControlView.n, legacyPlayerControlView.o, j));
        }
    }

    @Override
    public final void onScrubStop(long j, boolean z) {
        this.controlView.A = false;
    }

    @Override
    public final void onClick(View view) {
    }
}
