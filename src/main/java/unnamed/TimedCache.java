package unnamed;

import java.util.HashMap;

/** A map whose entries are meant to live ttlMillis. */
public class TimedCache extends HashMap<Object, Object> {
    public final long ttlMillis;

    public TimedCache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }
}
