package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The applied colour overlays parsed from the customization setting's JSON. */
public final class ColorSettings {
    public static final String SYSTEM_PALETTE = "android.theme.customization.system_palette";
    public final JSONObject overlays;

    private ColorSettings(JSONObject overlays) {
        this.overlays = overlays;
    }

    /** Parses the setting; missing or broken JSON reads as no overlays. */
    public static ColorSettings from(String source) {
        try {
            return new ColorSettings(source == null ? new JSONObject() : new JSONObject(source));
        } catch (JSONException e) {
            return new ColorSettings(new JSONObject());
        }
    }

    /** Whether a system palette colour is applied. */
    public boolean isSet() {
        return this.overlays.has(SYSTEM_PALETTE);
    }

    public String getPalette() {
        return this.overlays.optString(SYSTEM_PALETTE, null);
    }
}
