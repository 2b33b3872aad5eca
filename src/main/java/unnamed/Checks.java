package unnamed;

import android.util.Log;

/**
 * Reports a state the code never expects, with the stack that led to it.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail() {
        Log.e("Checks", "unexpected state", new IllegalStateException());
    }
}
