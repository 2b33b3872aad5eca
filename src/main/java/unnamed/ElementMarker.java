package unnamed;

import javax.inject.Provider;

/**
 * Adds no members to Provider and only tags the types that implement it.
 */
public interface ElementMarker extends Provider {}
