// Stand-in for com.lib.request.PrefUtils, the maker's request module's file helper (served by no
// registry).
package com.lib.request;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps small text files in the app's files directory.
 */
public class PrefUtils {
    public static final Companion Companion = new Companion();

    /** The helpers (Kotlin-style companion). */
    public static final class Companion {
        /** Writes text to the file name in the app's files directory. */
        public void writeText(Context context, String name, String text) throws IOException {
            try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
