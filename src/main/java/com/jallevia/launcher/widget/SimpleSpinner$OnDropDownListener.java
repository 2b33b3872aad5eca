package com.jallevia.launcher.widget;

/**
 * Hears which entry of a SimpleSpinner's drop-down list was tapped.
 */
public interface SimpleSpinner$OnDropDownListener {
    void onDropDownItemClick(SimpleDropDownAdapter$DropDownItem item);
}
