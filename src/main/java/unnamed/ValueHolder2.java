package unnamed;

import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

import java.util.Objects;

public final class ValueHolder2 {
    public final FragmentLifecycleCallbacks target;
    public final boolean enabled;

    public ValueHolder2(FragmentLifecycleCallbacks callback, boolean enabled) {
        // A null callback fails here with NullPointerException instead of at a later use.
        this.target = Objects.requireNonNull(callback);
        this.enabled = enabled;
    }
}
