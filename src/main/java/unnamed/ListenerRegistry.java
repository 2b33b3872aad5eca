package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ResultListeners of an operation; they are told under lock (TaskRunnable mode 5).
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final List<ResultListener> listeners = new ArrayList<>();
}
