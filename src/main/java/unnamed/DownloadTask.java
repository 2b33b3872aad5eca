/*
 * Downloads one URL into a directory on the AsyncTask background thread and drives the activity's
 * download button through its states and progress. On success it hands the file to ThemeUnzipTask
 * for extraction under the theme directory. The constructor derives url and targetFile, and
 * onPreExecute sets the button to state 1. doInBackground copies the stream through a
 * DownloadFileStream, and onPostExecute reads its Long result, where null means failure. A file
 * already on disk with the server's length counts as done and is not fetched again.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask {
    public final ThemeDownloadActivity activity;
    public URL url;
    public File targetFile;
    /**
     * Server-reported length in bytes, or -1 when unknown. It is used for the up-to-date check,
     * the completeness check and the percentages.
     */
    public int contentLength;
    public int progressCount = 0;
    public DownloadFileStream outputStream;
    /**
     * Passed on to the unzip task; the other activity field supplies the download button.
     */
    public final ThemeDownloadActivity callbackActivity;

    public DownloadTask(ThemeDownloadActivity activity, String urlString, String directory, ThemeDownloadActivity callbackActivity) {
        this.activity = activity;
        this.callbackActivity = callbackActivity;
        // When the theme directory is missing, the given directory is created one level deep with
        // mkdir.
        if (!new File(StoragePaths.themeDir).exists()) {
            new File(directory).mkdir();
        }
        try {
            URL url = new URL(urlString);
            this.url = url;
            // The file name is the last segment of the URL path, so a path ending in
            // /themes/blue.zip saves to directory/blue.zip. A malformed URL leaves url null, and
            // doInBackground then fails inside its try and returns null.
            String name = new File(url.getFile()).getName();
            File file = new File(directory, name);
            this.targetFile = file;
            url.getFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives static access to the protected publishProgress.
     */
    public static void postProgress(DownloadTask task, Object[] values) {
        task.publishProgress(values);
    }

    // Copies everything from input to output, closes both streams and returns the number of bytes copied,
    // or -1 when a read or write fails.
    public static int copyStream(InputStream inputStream, OutputStream outputStream) {
        byte[] buffer = new byte[8192];
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 8192);
        int total = 0;
        try {
            while (true) {
                int bytesRead = bufferedInputStream.read(buffer, 0, 8192);
                if (bytesRead != -1) {
                    bufferedOutputStream.write(buffer, 0, bytesRead);
                    total += bytesRead;
                } else {
                    bufferedOutputStream.flush();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            total = -1;
        } finally {
            try {
                bufferedOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return total;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        long bytesCopied = 0L;
        try {
            URLConnection urlConnection = this.url.openConnection();
            if (urlConnection != null) {
                File file = this.targetFile;
                if (file != null) {
                    try {
                        this.contentLength = urlConnection.getContentLength();
                        if (this.targetFile.exists()) {
                            long existingLength = 0;
                            if (this.targetFile.exists()) {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                // available on a freshly opened stream gives the bytes left to
                                // read, which here is the whole file size.
                                existingLength = fileInputStream.available();
                                fileInputStream.close();
                            }
                            if (existingLength == ((long) this.contentLength)) {
                                file.getPath();
                                // The returned 0 is non-null, so onPostExecute treats it as
                                // success and unzips the existing file.
                                return 0L;
                            }
                        }
                        DownloadFileStream downloadFileStream = new DownloadFileStream(this, file, 0);
                        this.outputStream = downloadFileStream;
                        // Sends {0, length in KiB}; for example, 2097152 bytes gives 2048.
                        // onProgressUpdate ignores arrays whose length is not one, so this leaves
                        // the bar unchanged.
                        Integer[] integers = {0, Integer.valueOf(this.contentLength / 1024)};
                        publishProgress(integers);
                        bytesCopied = copyStream(urlConnection.getInputStream(), this.outputStream);
                        int length = this.contentLength;
                        // A length of -1 means the server sent no length, so no mismatch can be
                        // judged; a failed copy is incomplete either way, and gives no result.
                        if (bytesCopied == -1 || bytesCopied != ((long) length) && length != -1) {
                            Log.e("DownLoaderTaskUtil", "Download incomplete bytesCopied=" + bytesCopied + ", length" + this.contentLength);
                            return null;
                        }
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Reaching here with no connection or no target file returns 0, which also counts as
        // success.
        return bytesCopied;
    }

    @Override
    public final void onPostExecute(Object result) {
        Long l = (Long) result;
        // Leaves state 1 on every path, including cancellation; a failed download (no result) offers
        // the download again and is not unzipped.
        this.activity.downloadButton.setState(l != null ? 2 : 0);
        if (!isCancelled() && this.targetFile != null && l != null) {
            File file = this.targetFile;
            // The unzip folder is the name up to its first dot, so blue.zip unzips into themeDir +
            // "blue/".
            String[] parts = file.getName().split("\\.");
            new ThemeUnzipTask(this, file.getPath(),
                    parts[0] != null ? StoragePaths.themeDir + parts[0] + "/" : null,
                    this.callbackActivity).execute(new Void[0]);
        }
    }

    @Override
    public final void onPreExecute() {
        DownLoadButton downLoadButton = this.activity.downloadButton;
        if (downLoadButton != null) {
            // State 1 marks the download as running.
            downLoadButton.setState(1);
        }
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {
        Integer[] values = (Integer[]) progress;
        DownLoadButton downLoadButton = this.activity.downloadButton;
        if (downLoadButton != null && values.length == 1) {
            int length = this.contentLength;
            if (length != 0) {
                // Percent uses long arithmetic, so the byte count times 100 cannot overflow an
                // int; 512000 of 2048000 gives 25. A zero length is skipped to avoid dividing by
                // zero.
                downLoadButton.setDownLoadProgress((int) (values[0] * 100L / length));
            }
        }
    }
}
