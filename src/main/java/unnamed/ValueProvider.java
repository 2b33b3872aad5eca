package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Single-method supplier. Whether invoke may return null is left to each implementation.
 */
public interface ValueProvider extends Function0<CreationExtras> {
    CreationExtras invoke();
}
