package unnamed;

import java.util.Objects;

public final class ValueHolder2 {
    public final LifecycleCallback target;
    public final boolean enabled;

    public ValueHolder2(LifecycleCallback callback, boolean enabled) {
        // A null callback fails here with NullPointerException instead of at a later use.
        this.target = Objects.requireNonNull(callback);
        this.enabled = enabled;
    }
}
