package com.jallevia.launcher;

/**
 * The launcher's grid for the display it runs on; LauncherAppState holds it once the Launcher has
 * started, and screens that lay out launcher items need it.
 */
public class DynamicGrid {
    private final DeviceProfile mProfile = new DeviceProfile();

    public DeviceProfile getDeviceProfile() {
        return this.mProfile;
    }
}
