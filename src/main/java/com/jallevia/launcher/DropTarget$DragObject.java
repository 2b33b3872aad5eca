package com.jallevia.launcher;

/**
 * An item the user has picked up from the desktop (a long-press picks it up): dragInfo is its
 * ItemInfo.
 */
public class DropTarget$DragObject {
    public Object dragInfo;

    public DropTarget$DragObject(final Object dragInfo) {
        this.dragInfo = dragInfo;
    }
}
