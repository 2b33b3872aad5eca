package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Carries the events of an edit screen to whoever observes them, the latest one first.
 */
public final class FrameEditPresenter {
    public final MutableLiveData events = new MutableLiveData();

    public void send(FrameEditEvent event) {
        this.events.setValue(event);
    }
}
