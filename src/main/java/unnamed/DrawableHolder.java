package unnamed;

import android.graphics.drawable.Drawable;

/** Carries a drawable in a Message to the thread that shows it. */
public final class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(final Drawable drawable) {
        this.drawable = drawable;
    }
}
