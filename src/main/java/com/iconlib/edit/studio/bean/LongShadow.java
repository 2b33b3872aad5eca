package com.iconlib.edit.studio.bean;

/**
 * A long shadow cast from the logo. It is drawn only when enabled.
 */
public final class LongShadow {
    private boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
