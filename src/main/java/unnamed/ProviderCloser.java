/*
 * Lets a ContentProviderClient be closed from try-with-resources: from API 24 on it goes through
 * the branch chain that starts with close, and on older versions it calls release, which those
 * versions offer in place of close.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ProviderCloser implements AutoCloseable {

    public final ContentProviderClient provider;

    public ProviderCloser(ContentProviderClient contentProviderClient) {
        this.provider = contentProviderClient;
    }

    @Override
    public final void close() {
        // Before API 24 the client can only be released
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentProviderClient contentProviderClient = this.provider;
            if (contentProviderClient instanceof AutoCloseable) {
                contentProviderClient.close();
            } else if (contentProviderClient instanceof ExecutorService) {
                ((ExecutorService) contentProviderClient).shutdown();
            } else {
                contentProviderClient.release();
            }
        } else {
            this.provider.release();
        }
    }
}
