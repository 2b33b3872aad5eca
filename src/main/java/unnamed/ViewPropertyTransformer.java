/*
 * Motion spline that writes its interpolated value to one View property, chosen by a code fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class ViewPropertyTransformer extends ViewSpline {
    public final int property;

    public ViewPropertyTransformer(int i) {
        super();
        this.property = i;
    }

    @Override
    public final void setProperty(View view, float f) {
        // get(f) evaluates the spline at f; codes 0 to 4 set alpha, pivotX, rotationX, scaleX and
        // translationX, and any other code sets translationZ.
        switch (this.property) {
            case 0:
                view.setAlpha(get(f));
                return;
            case 1:
                view.setPivotX(get(f));
                return;
            case 2:
                view.setRotationX(get(f));
                return;
            case 3:
                view.setScaleX(get(f));
                return;
            case 4:
                view.setTranslationX(get(f));
                return;
            default:
                view.setTranslationZ(get(f));
                return;
        }
    }
}
