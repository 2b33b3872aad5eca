package unnamed;

import java.util.Collections;

/** Work handed back to the UI thread; kind 22: a failed load gives the consumer an empty list. */
public class AddImageTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AddImageTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (this.kind == 22) {
            ((ItemListConsumer) this.target).accept(Collections.emptyList());
        }
    }
}
