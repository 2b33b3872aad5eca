/*
 * Unpacks the zip at zipPath into destDir on a background thread through unzip, and on success
 * sends this app a broadcast that the theme is installed. Any exception while unpacking makes the
 * result false, and then nothing is sent.
 */
package unnamed;

import android.content.Intent;
import android.os.AsyncTask;

import com.welrovan.theme.store.ThemeDownloadActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded theme zip into its theme folder, then tells the app that the theme is
 * installed.
 */
public final class ThemeUnzipTask extends AsyncTask<Void, Void, Boolean> {
    private final String zipPath;
    private final String destDir;
    private final ThemeDownloadActivity activity;

    public ThemeUnzipTask(DownloadTask task, String zipPath, String destDir, ThemeDownloadActivity activity) {
        this.zipPath = zipPath;
        this.destDir = destDir;
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The list of names unzip returns is not used here; only whether it threw decides the
            // result.
            unzip(this.zipPath, new File(this.destDir));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Unpacks the zip at zipPath into dest; the names of the files it held, in order. */
    public static ArrayList<Object> unzip(String zipPath, File dest) throws IOException {
        ArrayList<Object> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            // Entries are read in stream order; getNextEntry returns null after the last one,
            // which ends the loop.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // A file entry may come before any entry for its folder, so the parent folders
                    // are made here first.
                    file.getParentFile().mkdirs();
                    // The wrapper keeps the zip open if the copy closes its input, so the loop can
                    // read the next entry.
                    DownloadTask.copyStream(new NoCloseStream(zip), new FileOutputStream(file));
                    // Only file entries are listed; folder entries are made but not named.
                    names.add(entry.getName());
                }
            }
        }
        return names;
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (done) {
            // setPackage limits delivery to receivers in this app.
            this.activity.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(this.activity.getPackageName()));
        }
    }

    /** Lets copyStream close an entry without closing the whole zip. */
    private static final class NoCloseStream extends java.io.FilterInputStream {
        NoCloseStream(InputStream in) {
            super(in);
        }

        @Override
        public void close() {
        }
    }
}
