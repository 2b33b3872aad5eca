// Stand-in for obfuscated outside code (the ads SDK's generated protobuf-lite messages, not served
// anywhere): a message with one repeated field of dr0, which ListAddAction appends to.
package dramerex;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import unnamed.ListAddAction;

/**
 * A message whose only field is a list of dr0 entries.
 */
public final class er0 extends GeneratedMessageLite {
    public static final er0 DEFAULT_INSTANCE = new er0();
    public Internal.ProtobufList items = emptyProtobufList();

    /**
     * The message's list of entries.
     */
    public static Internal.ProtobufList p(er0 message) {
        return message.items;
    }

    /**
     * Replaces the message's list of entries.
     */
    public static void s(er0 message, Internal.ProtobufList list) {
        message.items = list;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new er0();
            case NEW_BUILDER:
                return new ListAddAction(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException(method.name());
        }
    }
}
