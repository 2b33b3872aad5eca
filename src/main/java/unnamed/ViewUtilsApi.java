/*
 * Implements the view transition helpers by calling the matching View methods directly: transition
 * alpha and visibility, animation matrix, bounds, and conversion of a matrix between local and
 * global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsApi extends ViewTransitionCompat {
    @Override
    public final float getAlpha(View   view) {
        return view.getTransitionAlpha();
    }
    @Override
    public final void setMatrix(View  view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
    @Override
    public final void setBounds(View  view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
    @Override
    public final void setAlpha(View  view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
    /**
     * Sets transition visibility. The int is a View visibility value.
     */
    @Override
    public final void setTransitionVisibility(View  view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
    @Override
    public final void fillGlobalMatrix(View  view, Matrix matrix) {
        // transformMatrixToGlobal changes the passed matrix in place, so callers read the result
        // from their own matrix.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void fillLocalMatrix(View  view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * The type is passed to the superclass unchanged.
     */
    public ViewUtilsApi(int type) {
        super(type);
    }
}
