package com.jallevia.launcher.setting.sub;

/**
 * Hears that a CustomSwitchPreference's row has been bound to its view.
 */
public interface CustomSwitchPreference$OnBindViewListener {
    void ready();
}
