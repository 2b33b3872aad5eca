package unnamed;

import com.jallevia.widget.clock.ClockView;

/**
 * Moves a clock's hands to the current time, in the colour of its theme.
 */
public class ClockTickTask implements Runnable {
    public final ClockView clock;

    public ClockTickTask(ClockView clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        this.clock.time = System.currentTimeMillis();
        this.clock.loadTheme();
        this.clock.invalidate();
    }
}
