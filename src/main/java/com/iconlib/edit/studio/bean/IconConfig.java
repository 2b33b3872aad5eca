package com.iconlib.edit.studio.bean;

/**
 * One icon being edited in the icon studio; the editor pages change its layers in place.
 */
public final class IconConfig {
    private final Logo logo = new Logo();
    private String title = "";

    public Logo getLogo() {
        return this.logo;
    }

    /** The name the icon is saved under; a new icon has none yet (""). */
    public String getTitle() {
        return this.title;
    }
}
