package com.jallevia.launcher;

/**
 * A screen that lays out launcher items: it offers the layer that floats views over them.
 */
public interface ActivityContext {
    DragLayer getDragLayer();
}
