package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the photo frame widgets' setups where their editor (DispatchRunnable2 kind 7) keeps them:
 * prefs "widget_box_pref", keys "frame_widget_<id>_widget_id" and "frame_widget_<id>_photo_path".
 */
public class FrameStore {
    public final SharedPreferences prefs;

    public FrameStore(Context context) {
        this.prefs = context.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE);
    }

    /** The setup saved under key ("frame_widget_<id>"), or null when its editor never saved one. */
    public FrameItem findFrame(String key) {
        if (this.prefs.getString(key + "_widget_id", null) == null) {
            return null;
        }
        FrameItem frame = new FrameItem(key);
        String path = this.prefs.getString(key + "_photo_path", "");
        if (!path.isEmpty()) {
            frame.paths.add(path);
        }
        return frame;
    }
}
