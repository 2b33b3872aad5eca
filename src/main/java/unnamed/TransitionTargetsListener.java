/*
 * One-shot listener that, when the transition it is attached to starts, asks
 * FragmentTransitionSupport to replace targets on up to two other transitions, passing each one's
 * stored list as the old targets and null as the new ones; at the end it detaches itself.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class TransitionTargetsListener extends TransitionListenerAdapter {
    public final ArrayList firstTargets;
    public final Object firstTransition;
    public final Object secondTransition;
    public final ArrayList secondTargets;
    public final FragmentTransitionSupport owner;

    public TransitionTargetsListener(FragmentTransitionSupport owner, Object firstTransition, ArrayList firstTargets, Object secondTransition, ArrayList secondTargets) {
        this.owner = owner;
        this.firstTransition = firstTransition;
        this.firstTargets = firstTargets;
        this.secondTransition = secondTransition;
        this.secondTargets = secondTargets;
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        // Removing itself here keeps it from firing again if the same transition is run later.
        transition.removeListener(this);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        FragmentTransitionSupport owner = this.owner;
        Object obj = this.firstTransition;
        // Either transition may be null; a null one is skipped and its list left untouched.
        if (obj != null) {
            owner.replaceTargets(obj, this.firstTargets, null);
        }
        Object obj2 = this.secondTransition;
        if (obj2 != null) {
            owner.replaceTargets(obj2, this.secondTargets, null);
        }
    }
}
