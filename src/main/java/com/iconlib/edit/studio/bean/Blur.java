/*
 * Holds the logo's blur as four floats set through setters, which store each value without any
 * range check.
 */
package com.iconlib.edit.studio.bean;

/**
 * The blur applied to the logo.
 */
public final class Blur {
    public float angle;
    /**
     * Size starts at 1, while the angle and both offsets start at 0.
     */
    public float size = 1f;
    public float offsetX;
    public float offsetY;

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
