/*
 * Carries one item a keyboard commits: its content URI, its description, a link URI and an int
 * kind.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits, held plainly (before API 25). */
public class BasicContentInfo {
    public final Uri contentUri;
    public final int kind;
    public final ClipDescription description;
    public final Uri linkUri;

    /**
     * The constructor only stores the four references; it does not check or copy any of them.
     */
    public BasicContentInfo(Uri contentUri, int kind, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.kind = kind;
        this.description = description;
        this.linkUri = linkUri;
    }
}
