/*
 * Reads the system property kotlinx.coroutines.main.delay once and picks the Delay that timed
 * coroutine waits use. Boolean.parseBoolean ignores case, so "TRUE" selects the Android main
 * handler dispatcher, while "yes", an empty value or no property selects DefaultExecutor.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds the process-wide default Delay, chosen once when the class loads.
 */
public abstract class DelayResolver {
    public static final Delay DEFAULT_DELAY;

    static {
        Delay delay;
        String str = null;
        // A SecurityException leaves str null, which is treated as unset and falls back to
        // DefaultExecutor.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        int useMain = 1;
        // The main dispatcher is used for delays only when the property is explicitly true.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            HandlerDispatcher mainDispatcherImpl = HandlerDispatcherKt.Main;
            Delay candidate = mainDispatcherImpl;
            HandlerDispatcher immediate = mainDispatcherImpl != null ? mainDispatcherImpl.getImmediate() : null;
            // When no main handler dispatcher exists, the flag is cleared and DefaultExecutor is
            // used instead of a null Delay.
            if (candidate == null) {
                useMain = 0;
            }
            if (useMain == 0) {
                candidate = DefaultExecutor.INSTANCE;
            }
            delay = candidate;
        }
        DEFAULT_DELAY = delay;
    }
}
