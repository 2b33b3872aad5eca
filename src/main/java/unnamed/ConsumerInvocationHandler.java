package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stands in for a java.util.function.Consumer that a platform extension calls: each accepted value
 * of the expected type goes to consumer.
 */
public final class ConsumerInvocationHandler implements InvocationHandler {
    public final TypeReference type;
    public final ResultConsumer consumer;

    public ConsumerInvocationHandler(TypeReference type, ResultConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                this.consumer.accept(this.type.type.cast(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "Consumer(" + this.type.type.getName() + ")";
        }
    }
}
