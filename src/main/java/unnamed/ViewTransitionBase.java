package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * View operations that transitions use, done with the plain View methods; the API-level
 * subclasses (ViewTransitionCompat, ViewUtilsApi) replace some of them.
 */
public class ViewTransitionBase {
    public final int type;

    public ViewTransitionBase(int type) {
        this.type = type;
    }

    public float getAlpha(View view) {
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public void setMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /** Sets the visibility a transition shows, leaving the view's own visibility alone. */
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public void fillGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public void fillLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
