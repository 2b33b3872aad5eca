package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps the photo frame widgets' setups in preferences, the photo files of each as "a.png;b.png".
 */
public class FrameStore {
    public final SharedPreferences prefs;

    public FrameStore(Context context) {
        this.prefs = context.getSharedPreferences("rahmen_frames", Context.MODE_PRIVATE);
    }

    /** The setup saved under key, or null when there is none. */
    public FrameItem findFrame(String key) {
        String paths = this.prefs.getString(key, null);
        if (paths == null) {
            return null;
        }
        FrameItem frame = new FrameItem(key);
        if (!paths.isEmpty()) {
            frame.paths = new ArrayList<>(Arrays.asList(paths.split(";")));
        }
        return frame;
    }

    public void save(FrameItem frame) {
        this.prefs.edit().putString(frame.key, TextUtils.join(";", frame.paths)).apply();
    }
}
