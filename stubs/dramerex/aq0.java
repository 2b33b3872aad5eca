// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the lazily made holder of the SDK's component.
package dramerex;

/**
 * Holds the SDK component holder, made on first use.
 */
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.SdkComponentHolder;

public final class aq0 {
    public static final Lazy c = LazyKt.lazy(() -> SdkComponentHolder.instance);
}
