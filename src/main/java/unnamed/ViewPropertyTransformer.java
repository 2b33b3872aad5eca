package unnamed;

import android.view.View;

public final class ViewPropertyTransformer extends ViewPropertySpline {
    public final int property;

    public ViewPropertyTransformer(int i) {
        super();
        this.property = i;
    }

    @Override
    public final void setProperty(float f, View view) {
        // Indexes 0 to 4 pick the property; any other value, negatives included, sets
        // translationZ.
        switch (this.property) {
            case 0:
                view.setAlpha(valueAt(f));
                return;
            case 1:
                view.setPivotX(valueAt(f));
                return;
            case 2:
                view.setRotationX(valueAt(f));
                return;
            case 3:
                view.setScaleX(valueAt(f));
                return;
            case 4:
                view.setTranslationX(valueAt(f));
                return;
            default:
                view.setTranslationZ(valueAt(f));
                return;
        }
    }
}
