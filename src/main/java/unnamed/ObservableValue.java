/*
 * LiveData with public setters: setValue must run on the main thread, while postNewValue may be
 * called from any thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableValue extends LiveData {
    @Override
    public final void setValue(Object obj) {
        super.setValue(obj);
    }

    public final void postNewValue(Object obj) {
        super.postValue(obj);
    }

    public ObservableValue() {
    }

    public ObservableValue(Object obj) {
        super(obj);
    }
}
