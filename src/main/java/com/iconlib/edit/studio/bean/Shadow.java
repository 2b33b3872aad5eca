package com.iconlib.edit.studio.bean;

/**
 * A shadow of the logo, drawn outside it or, as the inner shadow, inside it. It is drawn only when enabled.
 */
public final class Shadow {
    private boolean enabled;
    private final ColorInfo color = new ColorInfo();
    public float opacity;
    public float radius;
    public float angle;

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The shadow's colour; the colour editor changes it in place. */
    public ColorInfo getColor() {
        return this.color;
    }
}
