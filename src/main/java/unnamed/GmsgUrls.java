/*
 * Tests, ignoring case, whether a Uri has the gmsg scheme and the mobile ads host; a null Uri
 * throws.
 */
package unnamed;

import android.net.Uri;

public final class GmsgUrls {
    public static boolean isGmsgUri(Uri uri) {
        uri.getClass();
        return "gmsg".equalsIgnoreCase(uri.getScheme()) && "mobileads.google.com".equalsIgnoreCase(uri.getHost());
    }
}
