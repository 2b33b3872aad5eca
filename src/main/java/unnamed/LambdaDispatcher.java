/*
 * Packs several zero-argument actions into one Function0. The kind passed at construction picks
 * the behaviour and decides how the target is cast. Kinds 0 and 1 return the target as it is, 2
 * reads a view-model store from a lazily created owner, 3 cancels a back gesture, and 4 checks by
 * reflection for window extensions. Any other kind claims a file for a single data store. Any
 * Throwable, checked reflection exceptions included, leaves invoke unchanged.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LambdaDispatcher extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 to 4 takes the default branch.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return (List) this.target;

                case 1:
                    return (ValueHolder) this.target;

                case 2:
                    // Reading the lazy value creates the owner on the first call.
                    return ((ViewModelStoreOwner) ((Lazy) this.target).getValue()).getViewModelStore();

                case 3: {
                    // Cancels the callback recorded as handling the gesture. If none is recorded,
                    // it walks the deque from the end to the last enabled callback. For example,
                    // with [A enabled, B disabled], B is skipped and A is cancelled. With no
                    // enabled callback, nothing is cancelled.
                    BackDispatcher dispatcher = (BackDispatcher) this.target;
                    OnBackPressedCallback callback = dispatcher.inProgressCallback;
                    if (callback == null) {
                        ArrayDeque callbacks = dispatcher.callbacks;
                        ListIterator iterator = callbacks.listIterator(callbacks.getSize());

                        while (true) {
                            Object candidate;
                            if (iterator.hasPrevious()) {
                                candidate = iterator.previous();
                                if (!((OnBackPressedCallback) candidate).isEnabled()) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }

                            callback = (OnBackPressedCallback) candidate;
                            break;
                        }
                    }

                    // Cleared before handleOnBackCancelled runs, so the record is reset even if
                    // that call throws.
                    dispatcher.inProgressCallback = null;
                    if (callback != null) {
                        callback.handleOnBackCancelled();
                    }

                    return Unit.INSTANCE;
                }

                case 4: {
                    WindowExtensionsLoader loader = (WindowExtensionsLoader) this.target;
                    // A missing class or method makes loadClass or getDeclaredMethod throw a
                    // checked exception, which reaches the caller through sneakyThrow rather than
                    // as a false result.
                    Class<?> providerClass = ((ClassLoader) loader.classLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions");
                    Class extensionsClass = ((ClassLoader) loader.classLoader).loadClass("androidx.window.extensions.WindowExtensions");
                    // True only when getWindowExtensions is public and declares exactly the
                    // WindowExtensions class loaded by the same class loader.
                    return getWindowExtensions.getReturnType().equals(extensionsClass) && Modifier.isPublic(getWindowExtensions.getModifiers());
                }

                default: {
                    // Produces the file, then claims its absolute path in a shared set. The check
                    // and the add happen under one lock, so a second store on the same path fails
                    // with IllegalStateException instead of sharing the file.
                    File file = (File) ((FileDataStore) this.target).produceFile.invoke();
                    String path = file.getAbsolutePath();
                    synchronized (FileDataStore.activeFilesLock) {
                        Set activeFiles = FileDataStore.activeFiles;
                        if (activeFiles.contains(path)) {
                            String message = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                            throw new IllegalStateException(message.toString());
                        }
                        activeFiles.add(path);
                    }
                    return file;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler accept the rethrow of any Throwable; at
        // runtime the original exception propagates unchanged.
        throw (T) thrown;
    }
}
