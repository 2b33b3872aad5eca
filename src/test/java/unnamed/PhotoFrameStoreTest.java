/*
 * Checks that a TypedDelegate keeps a saved entry's file list and value under its id, and that
 * deleting by that id removes both the stored entry and the listed files from the app's files
 * directory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo-frame configs are saved, read back and deleted with their files. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameStoreTest {
    @Test
    public void savedEntryRoundTripsAndDeletesItsFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only a.png is created, so deleteSavedFiles runs with one listed file on disk and one,
        // b.png, that never existed.
        new File(context.getFilesDir(), "a.png").createNewFile();
        TypedDelegate store = new TypedDelegate(context);
        SavedEntry entry = new SavedEntry(1);
        // The id, 3, is the key that readEntry and deleteSavedFiles take below; the constructor
        // argument is a separate value.
        entry.id = 3;
        entry.files = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        entry.value = "x";
        store.saveEntry(entry);
        SavedEntry read = store.readEntry(3);
        assertEquals(Arrays.asList("a.png", "b.png"), read.files);
        assertEquals("x", read.value);
        store.deleteSavedFiles(context, 3);
        // Once deleted, reading id 3 yields null rather than an empty entry.
        assertNull(store.readEntry(3));
        assertFalse(new File(context.getFilesDir(), "a.png").exists());
    }
}
