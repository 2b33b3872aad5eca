package unnamed;

/**
 * Carries the events of an edit screen to whoever observes them, the latest one first, in an
 * ObservableValue (the first commit's copy of MutableLiveData).
 */
public final class FrameEditPresenter {
    public final ObservableValue events = new ObservableValue();

    public void send(FrameEditEvent event) {
        this.events.setValue(event);
    }
}
