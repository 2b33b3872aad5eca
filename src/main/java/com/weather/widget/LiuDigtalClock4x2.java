package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The XDroid launcher's weather clock (8094): the weather clock with the date under the time.
 */
public class LiuDigtalClock4x2 extends LiuDigtalClock {

    public LiuDigtalClock4x2(Context context, AttributeSet attrs) {
        super(context);
        setFormat12Hour("h:mm\nEEE, MMM d");
        setFormat24Hour("H:mm\nEEE, MMM d");
    }
}
