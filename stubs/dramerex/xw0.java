// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): a response the SDK fetched for its web view.
package dramerex;

/**
 * A fetched response: status code, reason, headers and body.
 */
import java.util.Map;

public final class xw0 {
    public final int a;
    public final String b;
    public final Map c;
    public final xi2 d;

    public xw0(int status, String reason, Map headers, xi2 body) {
        this.a = status;
        this.b = reason;
        this.c = headers;
        this.d = body;
    }
}
