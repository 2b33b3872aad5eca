package unnamed;

/**
 * Switches Wi-Fi off (0) or on (1) for the control centre's Wi-Fi tile, off the main thread.
 */
public final class ControlsController implements Runnable {
    public final int value;
    public final WifiSwitchController controller;

    public ControlsController(int value, int kind, WifiSwitchController controller) {
        this.value = value;
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.wifiManager.setWifiEnabled(this.value == 1);
    }
}
