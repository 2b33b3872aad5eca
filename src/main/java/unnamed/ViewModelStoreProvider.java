/*
 * Interface that restates ViewModelStoreOwner's getViewModelStore method without adding any
 * members.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public interface ViewModelStoreProvider extends ViewModelStoreOwner {

	ViewModelStore getViewModelStore();
}
