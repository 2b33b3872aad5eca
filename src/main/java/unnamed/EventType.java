package unnamed;

/**
 * What an edit screen's event reports. CROP_CLEARED: a photo slot's picture was removed; CLICK: a
 * photo slot was tapped to take a new picture; DEFAULT: the "add" tile was tapped to add photos.
 */
public enum EventType {
    CROP_CLEARED,
    CLICK,
    DEFAULT
}
