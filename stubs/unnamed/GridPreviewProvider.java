// Stand-in for the launcher's home-screen preview renderer (the grid-control provider the home
// activity names for the style picker), which is not rebuilt: it answers "get_preview" with a plain
// coloured view instead of a drawn home screen.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.View;

/**
 * Makes the preview for a request on the main thread, files it in LiveWallpaperPreview's
 * pendingCallbacks under the request's callback_id and says it is ready; answers with the Message
 * the picker replies to (its reply is dropped).
 */
public final class GridPreviewProvider extends ContentProvider {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"get_preview".equals(method)) {
            return null;
        }
        int callbackId = extras.getInt("callback_id");
        int width = extras.getInt("width");
        int height = extras.getInt("height");
        this.mainHandler.post(() -> {
            View preview = new View(getContext());
            preview.setBackgroundColor(Color.DKGRAY);
            preview.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            LiveWallpaperPreview.pendingCallbacks.put(callbackId, preview);
            getContext().sendBroadcast(new Intent("workspace_update_immediately").setPackage(getContext().getPackageName()));
        });
        Message callback = Message.obtain(this.mainHandler);
        callback.replyTo = new Messenger(this.mainHandler);
        Bundle answer = new Bundle();
        answer.putParcelable("callback", callback);
        return answer;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
