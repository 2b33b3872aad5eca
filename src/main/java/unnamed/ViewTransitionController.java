/*
 * Subclass of MotionLayout's ViewTransitionController that keeps its own MotionLayout reference
 * and two lists created empty at construction; transitionGroups and pendingViews start as null.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;
import java.util.HashSet;

public final class ViewTransitionController extends androidx.constraintlayout.motion.widget.ViewTransitionController {
    public final ArrayList viewTransitions;
    public final String tag = "ViewTransitionController";
    public final ArrayList transitionList;
    public HashSet transitionGroups;
    public ArrayList pendingViews;
    public final MotionLayout motionLayout;

    public ViewTransitionController(MotionLayout motionLayout) {
        super(motionLayout);
        this.viewTransitions = new ArrayList();
        this.transitionList = new ArrayList();
        this.motionLayout = motionLayout;
    }
}
