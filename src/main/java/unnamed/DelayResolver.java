package unnamed;

/**
 * Holds the process-wide default DelayProvider, chosen once when the class loads.
 */
public abstract class DelayResolver {
    public static final DelayProvider DEFAULT_DELAY;

    static {
        DelayProvider delay;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        int i2 = 1;
        // The main dispatcher is used for delays only when the property is explicitly true.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = FallbackDelay.INSTANCE;
        } else {
            MainDispatcher mainDispatcher = IoDispatcher.dispatcher;
            MainDispatcherImpl mainDispatcherImpl = Dispatchers.main;
            DelayProvider candidate = mainDispatcherImpl;
            MainDispatcherImpl immediate = mainDispatcherImpl.immediate;
            // A null main dispatcher also falls back.
            if (candidate == null) {
                i2 = 0;
            }
            if (i2 == 0) {
                candidate = FallbackDelay.INSTANCE;
            }
            delay = candidate;
        }
        DEFAULT_DELAY = delay;
    }
}
