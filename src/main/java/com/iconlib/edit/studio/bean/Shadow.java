package com.iconlib.edit.studio.bean;

/**
 * The shadow options of an icon in the icon editor.
 */
public class Shadow {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
