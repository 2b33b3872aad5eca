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

    public TransitionTargetsListener(FragmentTransitionSupport owner, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.owner = owner;
        this.firstTransition = obj;
        this.firstTargets = arrayList;
        this.secondTransition = obj2;
        this.secondTargets = arrayList2;
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        // On start, each transition that is not null gets its targets replaced. A null transition
        // is skipped.
        FragmentTransitionSupport owner = this.owner;
        Object obj = this.firstTransition;
        if (obj != null) {
            owner.replaceTargets(obj, this.firstTargets, null);
        }
        Object obj2 = this.secondTransition;
        if (obj2 != null) {
            owner.replaceTargets(obj2, this.secondTargets, null);
        }
    }
}
