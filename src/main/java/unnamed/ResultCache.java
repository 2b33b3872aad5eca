/*
 * Replaces the ImageView's current drawable with a 300 ms cross-fade to the loaded image, and
 * returns true to report the transition as handled.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Cross-fades from the image the view shows to the newly loaded drawable.
 */
public class ResultCache implements ViewTransition {
    @Override
    public boolean onBitmapReady(Object image, TransitionViewAdapter adapter) {
        ImageView view = (ImageView) adapter.view;
        Drawable previous = view.getDrawable();
        // A view showing nothing fades in from a transparent layer, since the transition needs two
        // drawables.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        // The loaded image must be a Drawable, or the cast throws.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{previous, (Drawable) image});
        transition.setCrossFadeEnabled(true);
        transition.startTransition(300);
        view.setImageDrawable(transition);
        return true;
    }
}
