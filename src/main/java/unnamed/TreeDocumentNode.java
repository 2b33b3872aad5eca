/*
 * Wraps one document URI from a Storage Access Framework tree and answers file-style questions by
 * reading provider columns through PrefsUtils.queryForString. listFiles asks the provider for the
 * children's document ids. It then builds one new node per child under the same tree, each sharing
 * this node's context.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.util.ArrayList;

public final class TreeDocumentNode extends DocumentNode {
    public final Context context;
    public final Uri uri;

    public TreeDocumentNode(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final boolean canRead() {
        Context context = this.context;
        // Readable only when the read flag (1) checks as PERMISSION_GRANTED (0) and the provider
        // reports a non-empty mime type.
        return context.checkCallingOrSelfUriPermission(this.uri, 1) == 0 && !TextUtils.isEmpty(PrefsUtils.queryForString(context, this.uri, "mime_type"));
    }

    @Override
    public final String getName() {
        return PrefsUtils.queryForString(this.context, this.uri, "_display_name");
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean isDirectory() {
        // A directory is recognized only by the directory mime type; a null mime type compares
        // false.
        return "vnd.android.document/directory".equals(PrefsUtils.queryForString(this.context, this.uri, "mime_type"));
    }

    @Override
    public final DocumentNode[] listFiles() {
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = this.uri;
        // getDocumentId is called outside the try, so a URI without a document id throws rather
        // than yielding an empty list.
        Uri buildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        Cursor cursor = null;
        ArrayList arrayList = new ArrayList();
        try {
            // Only document_id is requested; a null cursor makes moveToNext throw
            // NullPointerException, which the catch absorbs, giving an empty array.
            cursor = contentResolver.query(buildChildDocumentsUriUsingTree, new String[]{"document_id"}, (String) null, (String[]) null, (String) null);
            while (cursor.moveToNext()) {
                arrayList.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // Any failure ends the loop, but URIs gathered before it are still returned, so a
            // partial listing is possible.
            e.toString();
        } finally {
            // Close quietly, but let runtime exceptions from closing propagate.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignored) {
                }
            }
        }
        Uri[] uriArr = (Uri[]) arrayList.toArray(new Uri[arrayList.size()]);
        DocumentNode[] documentNodes = new DocumentNode[uriArr.length];
        for (int i = 0; i < uriArr.length; i++) {
            // Each child becomes a TreeDocumentNode, so it can be queried and listed the same way.
            documentNodes[i] = new TreeDocumentNode(context, uriArr[i]);
        }
        return documentNodes;
    }
}
