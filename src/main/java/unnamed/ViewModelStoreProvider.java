package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreProvider {

	/**
	 * Implementers return their ViewModelStore; nothing else is required.
	 */
	ViewModelStore getViewModelStore();
}
