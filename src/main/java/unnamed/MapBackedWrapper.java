package unnamed;

import java.util.Map;

/**
 * Passes the map to its superclass and adds no behavior of its own.
 */
public final class MapBackedWrapper extends dramerex.ld1 {
    public MapBackedWrapper(Map map) {
        super(map);
    }
}
