package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.widgetbox.lib.framewidget.FrameEditActivity;

/**
 * Work run when a background task is done; kind 11: the frame editor's frame is saved at uri, so
 * the editor hides its progress, hands the uri back, keeps the widget's frame settings and closes.
 * It is the frame editor's name for AddImageTask: CallbackRunnable kind 8 runs it, then shows the
 * photo slots' add markers again.
 */
public final class CallbackTask extends AddImageTask {
    public CallbackTask(int kind, Object owner, Object value) {
        super(kind, owner, value);
    }

    @Override
    public void run() {
        FrameEditActivity activity = (FrameEditActivity) this.target;
        activity.getBinding().progressLayout.setVisibility(View.GONE);
        activity.setResult(FrameEditActivity.RESULT_OK, new Intent().setData(Uri.parse((String) this.payload)));
        // Keeps the widget's frame and photo, drops the editing files and closes (kind 7).
        new CallbackRunnable(7, activity, String.valueOf(activity.appWidgetId)).run();
    }
}
