package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 4x2 (8019) digital clock widget: the time over the date, as the 2x2 one.
 */
public class OsDigitalClock4x2Widget extends OsDigitalClockWidget {

    public OsDigitalClock4x2Widget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
