package unnamed;

import android.graphics.drawable.Drawable;

/** Makes the placeholder drawn while a picture loads, from a plain background. */
public interface PlaceholderFactory {
    Drawable create(Drawable background);
}
