package com.jallevia.launcher;

/**
 * A view that takes items dropped on it (a folder icon takes shortcuts); the DragController keeps
 * the drop targets on the screen.
 */
public interface DropTarget {
}
