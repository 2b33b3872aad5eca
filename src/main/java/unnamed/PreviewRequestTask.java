package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

/**
 * Asks the preview renderer to draw a preview (kind 8: "get_preview" with the request) and hands
 * the renderer's answer to callback.
 */
public final class PreviewRequestTask implements Runnable {
    public final GridPreviewClient loader;
    public final int kind;
    public final BaseBundle request;
    public final ActivityResultCallback callback;

    public PreviewRequestTask(GridPreviewClient loader, int kind, BaseBundle request, ActivityResultCallback callback) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Uri uri = new Uri.Builder().scheme("content").authority(this.loader.provider.authority).build();
        this.callback.onActivityResult(this.loader.context.getContentResolver().call(uri, "get_preview", null, (Bundle) this.request));
    }
}
