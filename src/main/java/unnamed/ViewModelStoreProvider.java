package unnamed;

public interface ViewModelStoreProvider {

	/**
	 * Implementers return their ViewModelStore; nothing else is required.
	 */
	ViewModelStore getViewModelStore();
}
