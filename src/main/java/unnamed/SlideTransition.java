/*
 * Computes the offset that slides a view one container width out of its parent, with the direction
 * chosen by mode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTransition extends FileDeleter {

    public final int mode;

    public SlideTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getSlideOffset(ViewGroup viewGroup, View view) {
        // Mode 0 always subtracts the width: at width 300 and translation 0 it gives -300. Other
        // modes subtract it in right-to-left layout and add it otherwise.
        switch (this.mode) {
            case 0:
                return view.getTranslationX() - viewGroup.getWidth();
            default:
                return viewGroup.getLayoutDirection() == 1 ? view.getTranslationX() - viewGroup.getWidth() : view.getTranslationX() + viewGroup.getWidth();
        }
    }
}
