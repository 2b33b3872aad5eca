/*
 * Drives a SurfaceView-based grid preview. When a new surface is created it shows a spinner, marks
 * itself ready and submits a preview request carrying a random callback id to the
 * GridPreviewClient executor. sendReply later answers the held reply message, or records that a
 * reply is pending, and drops the id from the shared static pendingCallbacks map. attachPreview
 * swaps a rendered view into the surface's container in place of the old workspace preview, and a
 * receiver for workspace_update_immediately is registered at construction.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Message;
import android.os.RemoteException;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.model.x.launcher.R;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveWallpaperPreview implements SurfaceHolder.Callback {

    public final SurfaceView surfaceView;
    public final GridPreviewClient loader;
    /**
     * Set once a preview request has started; sendReply reads it when no message is held.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Replaced in the constructor by a random value in [0, Integer.MAX_VALUE), sent as callback_id
     * and used as the key removed from pendingCallbacks.
     */
    public int callbackId = 0;
    public final ActionDispatchReceiver screenReceiver = new ActionDispatchReceiver(this, 18);
    /**
     * Starts at -1, so the first surface creation is never throttled: any current time minus -1 is
     * far above 800.
     */
    public long lastUpdateTime = -1;

    /**
     * Static, so shared by every instance; sendReply removes entries by callbackId.
     */
    public static final HashMap pendingCallbacks = new HashMap();
    public boolean replyPending;
    public Message pendingMessage;
    public Surface surface;

    public LiveWallpaperPreview(SurfaceView surfaceView, Context context) {
        this.surfaceView = surfaceView;
        // Puts the surface above its window so it draws over the other views.
        surfaceView.setZOrderOnTop(true);
        Object executor = GridPreviewClient.executor;
        String string = context.getString(R.string.grid_control_metadata_name);
        this.loader = new GridPreviewClient(context);
        this.callbackId = new Random().nextInt(Integer.MAX_VALUE);
        // A registration failure is printed and swallowed, so the preview still works without the
        // receiver.
        try {
            ContextCompat.registerReceiver(context, this.screenReceiver, new IntentFilter("workspace_update_immediately"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachPreview(View view) {
        SurfaceView surfaceView = this.surfaceView;
        if (surfaceView != null) {
            // The view is taken from any current parent first, since a view can have only one
            // parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // The measured size is copied into the new params, so the view must be measured before
            // this call.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
            ViewGroup container = (ViewGroup) surfaceView.getParent();
            // Any earlier theme_preview_workspace child is removed before the new view is added.
            View oldPreview = container.findViewById(R.id.theme_preview_workspace);
            if (oldPreview != null) {
                container.removeView(oldPreview);
            }
            container.addView(view, lp);
        }
    }

    public final void sendReply() {
        Message msg = this.pendingMessage;
        if (msg != null) {
            try {
                // The message is sent to its own replyTo; on RemoteException replyPending keeps
                // its value, and pendingMessage is cleared in every case.
                msg.replyTo.send(msg);
                this.replyPending = false;
            } catch (RemoteException e) {
            } finally {
                this.pendingMessage = null;
            }
        } else if (this.ready.get()) {
            this.replyPending = true;
        }
        // The id is removed from the map on every path.
        pendingCallbacks.remove(Integer.valueOf(this.callbackId));
    }

    public final void showSpinner(boolean show) {
        View root = this.surfaceView;
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            // The spinner is looked up in the surface's parent and, failing that, one level
            // higher; if neither holds a ContentLoadingProgressBar nothing changes.
            if (!(parent.findViewById(R.id.wallpaper_preview_spinner) instanceof ContentLoadingProgressBar)) {
                parent = (ViewGroup) parent.getParent();
            }
            if (parent.findViewById(R.id.wallpaper_preview_spinner) instanceof ContentLoadingProgressBar) {
                ContentLoadingProgressBar spinner = (ContentLoadingProgressBar) parent.findViewById(R.id.wallpaper_preview_spinner);
                spinner.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    spinner.show();
                } else {
                    spinner.hide();
                }
            }
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        GridPreviewClient loader = this.loader;
        // No request is made without a provider, or for the same Surface object as last time.
        if (loader.provider == null) {
            return;
        }
        if (this.surface == holder.getSurface()) {
            return;
        }
        // The surface is recorded before the throttle check, so a surface created 500 ms after a
        // request at 10000 ms is remembered and skipped, and will not trigger a request later
        // either.
        this.surface = holder.getSurface();
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore surface re-creations within 800 ms of the last request
        if (currentTimeMillis - this.lastUpdateTime < 800) {
            return;
        }
        this.lastUpdateTime = currentTimeMillis;
        // A null Surface ends here after the timestamp has already moved.
        if (this.surface == null) {
            return;
        }
        showSpinner(true);
        this.ready.set(true);
        CallbackDispatcher callback = new CallbackDispatcher(this, 24);
        SurfaceView surfaceView = this.surfaceView;
        // Without a display the spinner stays shown and ready stays set, but no request is
        // submitted.
        if (surfaceView.getDisplay() != null) {
            BaseBundle request = PreviewRequests.create(surfaceView);
            // The request bundle is built from the surface view and then tagged with this
            // instance's callbackId.
            request.putInt("callback_id", this.callbackId);
            GridPreviewClient.executor.submit(new PreviewRequestTask(loader, 8, request, callback));
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
