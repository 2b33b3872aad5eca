package com.jallevia.launcher;

/**
 * The launcher's layout profile for the device it runs on, kept by the DynamicGrid.
 */
public class DeviceProfile {
}
