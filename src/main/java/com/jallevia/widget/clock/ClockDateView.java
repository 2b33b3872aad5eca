package com.jallevia.widget.clock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;
import com.jallevia.launcher.LauncherKKWidgetHostView;

import unnamed.ThemedWeatherClockCard;

/**
 * The clock, date and weather widget (8031): the time and the date, and the weather, clock and
 * calendar card in the applied theme's layout.
 */
public class ClockDateView extends LauncherKKWidgetHostView {

    public ClockDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock clock = new TextClock(context);
        clock.setFormat12Hour("h:mm  EEE, MMM d");
        clock.setFormat24Hour("H:mm  EEE, MMM d");
        addView(clock);
        addView(new ThemedWeatherClockCard(context, context));
    }
}
