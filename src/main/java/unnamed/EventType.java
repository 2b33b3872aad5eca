package unnamed;

/**
 * What an edit screen's event reports. CROP_CLEARED: a photo slot's picture was removed.
 */
public enum EventType {
    CROP_CLEARED
}
