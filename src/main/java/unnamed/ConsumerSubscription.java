package unnamed;

import java.lang.reflect.Method;

/**
 * A consumer registered with a platform extension; dispose() removes exactly that consumer.
 */
public final class ConsumerSubscription {
    public final Method removeMethod;
    public final Object adapter;
    public final Object consumer;

    public ConsumerSubscription(Method removeMethod, Object adapter, Object consumer) {
        this.removeMethod = removeMethod;
        this.adapter = adapter;
        this.consumer = consumer;
    }

    public void dispose() throws ReflectiveOperationException {
        this.removeMethod.invoke(this.adapter, this.consumer);
    }
}
