package unnamed;

/**
 * Declares no members beyond those of BaseMarker.
 */
public interface Marker extends BaseMarker {
}
