package com.iconlib.edit.studio.bean;

/**
 * An outline around the logo. It is drawn only when enabled.
 */
public final class Stroke {
    private boolean enabled;
    private final ColorInfo fill = new ColorInfo();

    /** The outline's colour. */
    public ColorInfo getFill() {
        return this.fill;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
