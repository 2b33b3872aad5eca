package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * A photo frame ("Rahmen") widget: it shows the first photo of its saved setup (frameKey).
 */
public class FrameWidgetController extends ImageView {
    public final FrameStore frameSource;
    public final String frameKey;

    public FrameWidgetController(Context context, String frameKey) {
        super(context);
        this.frameSource = new FrameStore(context);
        this.frameKey = frameKey;
    }

    public void applyFrame(FrameItem frame) {
        setImageURI(frame.paths.isEmpty() ? null : Uri.fromFile(new File(getContext().getFilesDir(), frame.paths.get(0))));
    }
}
