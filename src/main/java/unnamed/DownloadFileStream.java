package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * The file a DownloadTask writes to; it reports the bytes written so far to the task's progress.
 */
public final class DownloadFileStream extends FileOutputStream {
    private final DownloadTask task;
    private int written;

    public DownloadFileStream(DownloadTask task, File file, int written) throws FileNotFoundException {
        super(file);
        this.task = task;
        this.written = written;
    }

    @Override
    public void write(byte[] b, int off, int len) throws java.io.IOException {
        super.write(b, off, len);
        this.written += len;
        DownloadTask.postProgress(this.task, new Integer[] {this.written});
    }
}
