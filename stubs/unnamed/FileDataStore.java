// Stand-in for the private state of androidx.datastore's single-process store, which this build
// does not hold. LambdaDispatcher's default kind is a copy of the store's file check and reads it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The producer of the store's file, and the absolute paths of the files open in this process.
 */
public final class FileDataStore {
    public static final Set activeFiles = new LinkedHashSet();
    public static final Object activeFilesLock = new Object();
    public Function0 produceFile;
}
