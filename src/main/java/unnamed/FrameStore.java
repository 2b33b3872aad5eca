package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevia.widget.rahmen.RahmenStore;

import java.io.File;
import java.util.Comparator;

/**
 * Reads the photo frame widgets' pictures where their two editors keep them: the frame editor
 * (CallbackRunnable kind 7) in prefs "widget_box_pref", keys "frame_widget_<id>_widget_id" and
 * "frame_widget_<id>_photo_path", and the crop screen of the widget's tap in its RahmenStore.
 */
public class FrameStore {
    public final SharedPreferences prefs;
    private final Context context;

    public FrameStore(Context context) {
        this.prefs = context.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE);
        this.context = context;
    }

    /** The pictures of the widget id, the latest saved first, or null when neither editor saved one. */
    public FrameItem findFrame(int id) {
        String key = "frame_widget_" + id;
        FrameItem frame = new FrameItem(key);
        if (this.prefs.getString(key + "_widget_id", null) != null) {
            frame.paths.add(this.prefs.getString(key + "_photo_path", ""));
        }
        frame.paths.addAll(new RahmenStore(this.context, id).load().paths);
        frame.paths.sort(Comparator.comparingLong(path -> -new File(this.context.getFilesDir(), path).lastModified()));
        return frame.paths.isEmpty() ? null : frame;
    }
}
