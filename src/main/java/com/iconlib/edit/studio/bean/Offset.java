package com.iconlib.edit.studio.bean;

/**
 * A shift as a fraction of the icon's size.
 */
public final class Offset {
    private float dx;
    private float dy;

    public float getDx() {
        return this.dx;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public float getDy() {
        return this.dy;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }
}
