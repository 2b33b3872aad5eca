package unnamed;

/**
 * Per-fragment record of container id, hidden flag and lifecycle states. Both states start at
 * RESUMED.
 */
public final class FragmentStateHolder {
    public androidx.fragment.app.o fragment;
    public int containerId;
    public boolean hidden;
    public LifecycleState currentState;
    public LifecycleState maxState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentStateHolder(androidx.fragment.app.o fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = false;
        this.currentState = LifecycleState.RESUMED;
        this.maxState = LifecycleState.RESUMED;
    }

    /**
     * expandedFlag is ignored. This constructor differs from the one above only in starting
     * hidden.
     */
    public FragmentStateHolder(androidx.fragment.app.o fragment, int containerId, int expandedFlag) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.hidden = true;
        this.currentState = LifecycleState.RESUMED;
        this.maxState = LifecycleState.RESUMED;
    }

    public FragmentStateHolder() {}
}
