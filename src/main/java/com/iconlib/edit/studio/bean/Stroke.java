package com.iconlib.edit.studio.bean;

/**
 * The stroke options of an icon in the icon editor.
 */
public class Stroke {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
