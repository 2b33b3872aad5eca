package com.iconlib.edit.studio.bean;

/**
 * An outline around the logo. It is drawn only when enabled.
 */
public final class Stroke {
    private boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
