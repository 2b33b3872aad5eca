/*
 * Puts a download's progress value on its button; it is posted so that the view is only touched on
 * the UI thread.
 */
package unnamed;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

/**
 * Shows a download's progress on its button; run on the UI thread.
 */
public final class ProgressUpdateTask implements Runnable {
    private final DownloadProgressButton button;
    private final int progress;
    private final int kind;
    private final WallpaperPreviewItemView previewView;

    public ProgressUpdateTask(DownloadProgressButton button, int progress, int kind, WallpaperPreviewItemView previewView) {
        this.button = button;
        this.progress = progress;
        this.kind = kind;
        this.previewView = previewView;
    }

    @Override
    public void run() {
        // Only the button is updated; it receives the progress value captured when the task was
        // built.
        this.button.setProgress(this.progress);
    }
}
