package com.iconlib.edit.studio.bean;

/**
 * One icon being edited in the icon studio; the editor pages change its layers in place.
 */
public final class IconConfig {
    private final Logo logo = new Logo();

    public Logo getLogo() {
        return this.logo;
    }
}
