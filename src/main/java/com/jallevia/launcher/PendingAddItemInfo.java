package com.jallevia.launcher;

/**
 * An item picked to be added to the desktop (a widget of componentName) before it has a cell.
 */
public class PendingAddItemInfo extends ItemInfo {
}
