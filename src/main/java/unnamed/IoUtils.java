package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Closes streams without letting a failure to close escape, and splits word lists.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static void closeInput(InputStream input) {
        closeQuietly(input);
    }

    public static void closeOutput(OutputStream output) {
        closeQuietly(output);
    }

    /** The non-empty lines of a text, trimmed. */
    public static ArrayList<String> parseWordList(String text) {
        ArrayList<String> words = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                words.add(line.trim());
            }
        }
        return words;
    }
}
