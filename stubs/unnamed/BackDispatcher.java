// Stand-in for the private state of androidx.activity's OnBackPressedDispatcher. LambdaDispatcher
// kind 3 is a copy of the dispatcher's own back-cancel step and reads these two fields, which the
// library keeps private.
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.collections.ArrayDeque;

/**
 * The back callback whose gesture is in progress, and the added callbacks, oldest first.
 */
public final class BackDispatcher {
    public OnBackPressedCallback inProgressCallback;
    public final ArrayDeque callbacks = new ArrayDeque();
}
