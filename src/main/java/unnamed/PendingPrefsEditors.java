/*
 * Groups preference edits by file name so the same editor is reused for one file, and posts a
 * main-looper task with each call to edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Gathers preference edits per file and commits them together on the next main-looper turn
 * (UiTaskRunnable kind 6).
 */
public final class PendingPrefsEditors {
    /**
     * One editor per file name; later edit calls for the same file get the editor already stored
     * here.
     */
    public final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SharedPreferences.Editor edit(Context context, String file) {
        SharedPreferences.Editor editor = this.editors.get(file);
        if (editor == null) {
            editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
            this.editors.put(file, editor);
        }
        // Posted on every call, including when the stored editor is reused.
        this.handler.post(new UiTaskRunnable(this, 6));
        return editor;
    }
}
