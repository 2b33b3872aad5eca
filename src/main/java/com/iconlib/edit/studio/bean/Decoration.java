package com.iconlib.edit.studio.bean;

/**
 * One decoration layer of an icon: the image it draws (by name), whether it is shown, and its
 * opacity, offset (fractions of the icon), rotation and scale.
 */
public final class Decoration {
    private final String name;
    private final boolean enabled;
    private float opacity = 100f;
    private final Offset offset = new Offset();
    private float rotation;
    private float scale = 1f;

    public Decoration(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public Offset getOffset() {
        return this.offset;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
