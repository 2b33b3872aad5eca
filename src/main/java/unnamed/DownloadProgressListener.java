/*
 * Bridges progress callbacks to the UI. Each onProgress value is packed into a ProgressUpdateTask
 * together with the button, the preview view and a fixed 1. The activity then runs that task on
 * its UI thread, so onProgress may be called from any thread.
 */
package unnamed;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.liveeffectlib.views.DownloadProgressButton;

public final class DownloadProgressListener implements ProgressListener {
    public final WallpaperDetailPagerActivity activity;
    public final DownloadProgressButton button;
    public final WallpaperPreviewItemView previewView;

    public DownloadProgressListener(WallpaperDetailPagerActivity wallpaperDetailPagerActivity,
                             DownloadProgressButton downloadProgressButton,
                             WallpaperPreviewItemView wallpaperPreviewItemView) {
        this.activity = wallpaperDetailPagerActivity;
        this.button = downloadProgressButton;
        this.previewView = wallpaperPreviewItemView;
    }

    @Override
    public final void onProgress(int progress) {
        ProgressUpdateTask updateButton = new ProgressUpdateTask(
            this.button,
            progress,
            1,
            this.previewView
        );

        this.activity.runOnUiThread(updateButton);
    }
}
