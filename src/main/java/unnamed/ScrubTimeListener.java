/*
 * Media3 time-bar scrub listener that copies the scrub position into the control view's
 * exo_position text and tracks whether a scrub is in progress. Start and move both format the
 * position through the shared builder and formatter. Stop only clears the flag and leaves the last
 * time shown.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.media3.common.util.Util;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.TimeBar;

import java.util.Formatter;

public final class ScrubTimeListener implements TimeBar.OnScrubListener, View.OnClickListener {
    public final LegacyPlayerControlView controlView;
    /**
     * Reused for every formatted time, so no new builder is allocated per scrub event.
     */
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(this.formatBuilder);
    /** True from scrub start to scrub stop. */
    public boolean scrubbing;

    public ScrubTimeListener(LegacyPlayerControlView legacyPlayerControlView) {
        this.controlView = legacyPlayerControlView;
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        // The view is looked up on every move; a layout without exo_position simply gets no text
        // update.
        TextView textView = legacyPlayerControlView.findViewById(androidx.media3.ui.R.id.exo_position);
        if (textView != null) {
            textView.setText(Util.getStringForTime(this.formatBuilder, this.formatter, position));
        }
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        LegacyPlayerControlView legacyPlayerControlView = this.controlView;
        this.scrubbing = true;
        TextView textView = legacyPlayerControlView.findViewById(androidx.media3.ui.R.id.exo_position);
        if (textView != null) {
            textView.setText(Util.getStringForTime(this.formatBuilder, this.formatter, position));
        }
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        this.scrubbing = false;
    }

    @Override
    public final void onClick(View view) {
    }
}
