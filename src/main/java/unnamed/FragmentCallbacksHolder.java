package unnamed;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

import java.util.Objects;

/** A fragment lifecycle callback and whether it is on. */
public final class FragmentCallbacksHolder {
    public final FragmentLifecycleCallbacks target;
    public final boolean enabled;

    public FragmentCallbacksHolder(FragmentLifecycleCallbacks callback, boolean enabled) {
        // A null callback fails here with NullPointerException instead of at a later use.
        this.target = Objects.requireNonNull(callback);
        this.enabled = enabled;
    }
}
