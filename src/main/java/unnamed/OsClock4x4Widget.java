package unnamed;

import android.content.Context;

/**
 * The large clock widget (8017): the analog clock face of the 2x2 one.
 */
public class OsClock4x4Widget extends OsClockWidget {

    public OsClock4x4Widget(Context context) {
        super(context);
    }
}
