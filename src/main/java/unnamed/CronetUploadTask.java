/*
 * Serves two roles, chosen by constructor: a window-insets listener for a ToolbarActivity, and the
 * start of an upload for an UploadRequest. The upload path reads the body length from the Cronet
 * UploadDataProvider and uses it to size the read buffer and the HttpURLConnection streaming mode.
 * It then either posts the first read or rewinds the provider.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.liblauncher.ToolbarActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;

public final class CronetUploadTask implements OnApplyWindowInsetsListener, ReadRunnable {
    /**
     * For insets it is passed through to applyInsets; for uploads it chooses between posting a
     * read at once and rewinding the provider first.
     */
    public final boolean readFirst;
    public final Object target;

    public CronetUploadTask(boolean readFirst, ToolbarActivity target) {
        this.readFirst = readFirst;
        this.target = target;
    }

    public CronetUploadTask(UploadRequest target, boolean readFirst) {
        this.target = target;
        this.readFirst = readFirst;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ToolbarActivity.applyInsets(this.readFirst, (ToolbarActivity) this.target, view, windowInsetsCompat);
        // The same insets object is returned, so nothing is consumed here.
        return windowInsetsCompat;
    }

    @Override
    public final void run() throws IOException {
        UploadRequest uploadRequest = (UploadRequest) this.target;
        boolean startReading = this.readFirst;
        CloseableSource closeableSource = uploadRequest.source;
        UploadDataProvider uploadDataProvider = (UploadDataProvider) closeableSource.provider;
        uploadRequest.length = uploadDataProvider.getLength();
        if (uploadRequest.length == 0) {
            // Nothing to upload: close the body stream once and go straight to the headers.
            if (uploadRequest.stream != null && uploadRequest.closed.compareAndSet(false, true)) {
                uploadRequest.stream.close();
            }
            ResponseHandler responseHandler = uploadRequest.handler;
            responseHandler.state = 13;
            HeaderCallback headerCallback = new HeaderCallback(responseHandler, 9);
            responseHandler.post("fireGetHeaders", new HandlerTask(responseHandler, headerCallback, 1));
            return;
        }
        long length = uploadRequest.length;
        // A negative length, which Cronet uses for an unknown size, and lengths of 8192 or more
        // get an 8192-byte buffer; smaller bodies get length plus one, so 100 bytes gives 101.
        if (length <= 0 || length >= 8192) {
            uploadRequest.buffer = ByteBuffer.allocateDirect(8192);
        } else {
            uploadRequest.buffer = ByteBuffer.allocateDirect((int) length + 1);
        }
        long streamLength = uploadRequest.length;
        HttpURLConnection httpURLConnection = uploadRequest.connection;
        // A known length uses fixed-length streaming; an unknown one uses chunked mode with
        // 8192-byte chunks.
        if (streamLength > 0) {
            httpURLConnection.setFixedLengthStreamingMode(streamLength);
        } else {
            httpURLConnection.setChunkedStreamingMode(8192);
        }
        if (startReading) {
            ReadTask readTask = new ReadTask(uploadRequest, 0);
            ResponseHandler responseHandler2 = uploadRequest.handler;
            uploadRequest.post(new HandlerTask(responseHandler2, readTask, 1), "startRead");
            return;
        }
        // Otherwise the request is marked with ready state 1 and the provider is rewound before
        // any read.
        uploadRequest.readyState.set(1);
        closeableSource.rewind(uploadRequest);
    }
}
