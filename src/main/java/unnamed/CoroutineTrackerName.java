package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineName;

/**
 * All instances carry the same fixed name, and equality and hash use only that name, so all
 * instances are equal.
 */
public final class CoroutineTrackerName extends AbstractCoroutineContextElement {

    public static final CoroutineName.Key Key = CoroutineName.Key;
    public final String name;

    public CoroutineTrackerName() {
        super(Key);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineTrackerName)) {
            return false;
        }
        CoroutineTrackerName coroutineTrackerName = (CoroutineTrackerName) other;
        if (!Intrinsics.areEqual(this.name, coroutineTrackerName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Gives "CoroutineName(Room Invalidation Tracker Refresh)".
        return "CoroutineName(" + this.name + ')';
    }
}
