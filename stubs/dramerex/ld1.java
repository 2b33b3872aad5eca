// Stand-in for an obfuscated map-backed base class of outside code the app bundles (not served
// anywhere). MapBackedWrapper passes its map to it.
package dramerex;

import java.util.Map;

/**
 * Holds the map it is built on.
 */
public class ld1 {
    public final Map map;

    public ld1(Map map) {
        this.map = map;
    }
}
