package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;

/**
 * Builds the request asking the preview renderer to draw into a SurfaceView: the surface's host
 * token, display and size.
 */
public final class PreviewRequests {
    private PreviewRequests() {
    }

    public static Bundle create(SurfaceView surfaceView) {
        Bundle request = new Bundle();
        request.putBinder("host_token", surfaceView.getHostToken());
        request.putInt("display_id", surfaceView.getDisplay().getDisplayId());
        request.putInt("width", surfaceView.getWidth());
        request.putInt("height", surfaceView.getHeight());
        return request;
    }
}
