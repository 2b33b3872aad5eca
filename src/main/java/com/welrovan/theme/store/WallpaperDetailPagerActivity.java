/*
 * Shows a wallpaper preview above a DownloadProgressButton. A click copies the intent's data URL,
 * on a pool thread, into a file under WallpaperRepository.wallpaperDir. It passes whole
 * percentages to a DownloadProgressListener and then broadcasts WallpaperRepository.ACTION_CHANGED
 * to this app's own package.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.liveeffectlib.views.DownloadProgressButton;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import unnamed.DownloadProgressListener;
import unnamed.ProgressListener;
import unnamed.WallpaperRepository;

/**
 * A wallpaper's detail: its preview and a button that downloads the wallpaper named by the
 * intent's data URL into the stored wallpapers (whose lists then read them again), showing the
 * progress on the button.
 */
public class WallpaperDetailPagerActivity extends Activity {
    public DownloadProgressButton downloadButton;
    public WallpaperPreviewItemView previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.previewView = new WallpaperPreviewItemView(this, null);
        this.downloadButton = new DownloadProgressButton(this, null);
        layout.addView(this.previewView);
        layout.addView(this.downloadButton);
        setContentView(layout);
        ProgressListener listener = new DownloadProgressListener(this, this.downloadButton, this.previewView);
        String url = getIntent().getDataString();
        WallpaperRepository.initialize();
        // The name comes from the URL's hash, so one URL maps to one file and a repeat download
        // overwrites it; String.valueOf turns a null URL into "null" instead of throwing. A hash
        // of -1 gives wallpaper_ffffffff.
        File file = new File(WallpaperRepository.wallpaperDir, "wallpaper_" + Integer.toHexString(String.valueOf(url).hashCode()));
        // The copy runs off the main thread, where Android forbids network access; each click
        // starts another download, and the broadcast follows once download() returns, whether or
        // not it succeeded.
        this.downloadButton.setOnClickListener(v -> AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            download(url, file, listener);
            sendBroadcast(new Intent(WallpaperRepository.ACTION_CHANGED).setPackage(getPackageName()));
        }));
    }

    private static void download(String url, File file, ProgressListener listener) {
        try {
            URLConnection connection = new URL(url).openConnection();
            // getContentLength() is -1 when the server sends no length; then no progress is
            // reported.
            long length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        // done is a long, so done * 100 cannot overflow before the division: 4096
                        // of 8192 bytes gives 50.
                        listener.onProgress((int) (done * 100 / length));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
