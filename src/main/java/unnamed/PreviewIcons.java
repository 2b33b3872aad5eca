package unnamed;

/** The platform's quick-settings icons a colour bundle previews, in order. */
public final class PreviewIcons {
    public static final String[] NAMES = {"ic_wifi_signal_3", "ic_qs_bluetooth", "ic_qs_flashlight", "ic_qs_auto_rotate",
            "ic_qs_dnd", "ic_qs_battery_saver", "ic_qs_airplane", "ic_qs_night_display"};

    private PreviewIcons() {
    }
}
