package com.jallevia.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

/**
 * A card showing the weather, the clock and the date. Its layout (getLayoutResourcesID, which a
 * themed card picks) is inflated when the card is first shown, once the card is fully made.
 */
public class CardWeatherClockCalendar1 extends FrameLayout {

    public CardWeatherClockCalendar1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLayoutResourcesID() {
        return R.layout.card_weather_clock_calendar_1;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutResourcesID(), this, true);
        }
    }
}
