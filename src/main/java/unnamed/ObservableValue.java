package unnamed;

public class ObservableValue extends LiveValue {
    @Override
    public final void setValue(Object obj) {
        LiveValue.assertMainThread("setValue");
        // The version rises on every set, even when the value equals the current one.
        this.version++;
        this.data = obj;
        dispatchingValue(null);
    }

    public final void postNewValue(Object obj) {
        boolean postTask;
        synchronized (dataLock) {
            // Only a post made while nothing is pending schedules the runnable. Posting A then B
            // before it runs schedules once and leaves pendingData as B.
            postTask = this.pendingData == LiveValue.NOT_SET;
            this.pendingData = obj;
        }
        if (postTask) {
            MainThreadExecutor.getInstance().postToMainThread(postValueRunnable);
        }
    }

    public ObservableValue() {
    }

    public ObservableValue(Object obj) {
        super(obj);
    }
}
