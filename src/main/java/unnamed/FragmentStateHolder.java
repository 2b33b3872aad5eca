/*
 * Mutable record of where a fragment is placed and how it runs: its container id, a hidden flag,
 * its current and maximum Lifecycle.State, and four animation resource ids.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentStateHolder {
    public Fragment fragment;
    public int containerId;
    public boolean hidden;
    public Lifecycle.State currentState;
    public Lifecycle.State maxState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentStateHolder(Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = false;
        this.currentState = Lifecycle.State.RESUMED;
        this.maxState = Lifecycle.State.RESUMED;
    }

    /**
     * expandedFlag is never read. This overload differs from the two-argument one only in starting
     * with hidden set to true.
     */
    public FragmentStateHolder(Fragment fragment, int containerId, int expandedFlag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = true;
        this.currentState = Lifecycle.State.RESUMED;
        this.maxState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves fragment and both states null, and every int at zero.
     */
    public FragmentStateHolder() {}
}
