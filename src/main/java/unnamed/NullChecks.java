package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's lateinit check: reading a property that was never set. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
