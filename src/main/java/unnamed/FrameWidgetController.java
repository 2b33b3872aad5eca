package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.jallevia.widget.rahmen.CropPhotoActivity;

import java.io.File;

/**
 * A photo frame ("Rahmen") widget: it shows the latest picture saved for it (frameKey, the id of its
 * desktop item); a tap opens the crop screen that puts a photo in it.
 */
public class FrameWidgetController extends ImageView {
    public final FrameStore frameSource;
    public final int frameKey;
    /** Shows the frame again once its photo was changed. */
    private final ActionDispatchReceiver updateReceiver = new ActionDispatchReceiver(this, 4);

    public FrameWidgetController(Context context, int frameKey) {
        super(context);
        this.frameSource = new FrameStore(context);
        this.frameKey = frameKey;
        // A tap puts a photo of one's choice into the frame ("Rahmen"), cut by its crop screen.
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), CropPhotoActivity.class).putExtra("widget_id", frameKey)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ContextCompat.registerReceiver(getContext(), this.updateReceiver, new IntentFilter("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT"), ContextCompat.RECEIVER_NOT_EXPORTED);
        onWindowFocusChanged(hasWindowFocus());
    }

    /** The desktop shown (again, e.g. after the frame editor closed) shows the frame as saved. */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        FrameItem frame = hasWindowFocus ? this.frameSource.findFrame(this.frameKey) : null;
        if (frame != null) {
            applyFrame(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(this.updateReceiver);
        super.onDetachedFromWindow();
    }

    public void applyFrame(FrameItem frame) {
        setImageURI(frame.paths.isEmpty() ? null : Uri.fromFile(new File(getContext().getFilesDir(), frame.paths.get(0))));
    }
}
