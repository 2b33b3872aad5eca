/*
 * Holds a gradient's settings as plain values behind getters and setters, none of which checks
 * ranges.
 */
package com.iconlib.edit.studio.bean;

/**
 * A gradient fill: its colour stops' positions, angle (degrees), radius and shift.
 */
public final class ShaderInfo {
    /**
     * Starts as an empty array, not null, so a new instance has no stops to iterate.
     */
    private float[] startPoints = new float[0];
    private float angle;
    private float radius;
    private float offsetX;
    private float offsetY;

    public float[] getStartPoints() {
        return this.startPoints;
    }

    /**
     * Stores the caller's array itself, so any later change to that array, or to the one
     * getStartPoints returns, changes this gradient.
     */
    public void setStartPoints(float[] startPoints) {
        this.startPoints = startPoints;
    }

    public float getAngle() {
        return this.angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getRadius() {
        return this.radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
