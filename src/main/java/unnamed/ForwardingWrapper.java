package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to its superclass. The config passes through unchanged.
 */
public final class ForwardingWrapper extends GeneratedMessageLite.Builder {
    public ForwardingWrapper(GeneratedMessageLite config) {
        super(config);
    }
}
