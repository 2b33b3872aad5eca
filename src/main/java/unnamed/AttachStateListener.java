/*
 * Waits for a view to be attached to a window, then hands the window token and the activity to
 * SidecarCompat.register. The activity is held only weakly, so an activity that has been collected
 * simply ends the wait without registering.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.layout.adapter.sidecar.SidecarCompat;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final WeakReference activityRef;
    public final SidecarCompat owner;

    public AttachStateListener(SidecarCompat owner, Activity activity2) {
        this.owner = owner;
        this.activityRef = new WeakReference(activity2);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removed first so registration runs at most once for this listener, even when the method
        // returns early below.
        v.removeOnAttachStateChangeListener(this);
        Activity activity2 = (Activity) this.activityRef.get();
        IBinder iBinder = null;
        Window window = activity2 != null ? activity2.getWindow() : null;
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            iBinder = attributes.token;
        }
        // A collected activity, a missing window or attributes, or a null token all end here; the
        // listener is already removed, so no retry happens on a later attach.
        if (activity2 == null || iBinder == null) {
            return;
        }
        this.owner.register(iBinder, activity2);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
