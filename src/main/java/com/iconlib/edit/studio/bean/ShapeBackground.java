package com.iconlib.edit.studio.bean;

/**
 * The shape behind an icon: where it sits, how it is turned (degrees) and its size (1 = the icon's).
 */
public final class ShapeBackground {
    private final Offset offset = new Offset();
    private float rotation;
    private float size = 1f;

    public Offset getOffset() {
        return this.offset;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getSize() {
        return this.size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
