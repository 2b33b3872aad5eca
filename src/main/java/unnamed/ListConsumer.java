package unnamed;

import java.util.List;

/** Takes a list of entries, never an empty one (DispatchRunnable2 kind 10). */
public interface ListConsumer {
    void accept(List list);
}
