/*
 * Builder step that appends one dr0 value to a repeated field of the er0 message under
 * construction.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ListAddAction extends GeneratedMessageLite.Builder {
    public final void addItem(dramerex.dr0 value) {
        // Gives the builder its own copy of the message before changing it.
        copyOnWrite();
        dramerex.er0 message = (dramerex.er0) this.instance;
        message.getClass();
        Internal.ProtobufList list = dramerex.er0.p(message);
        // Replace the list with a mutable copy before adding to it.
        if (!list.isModifiable()) {
            // An empty list gets capacity 10, and any other list twice its size, so 4 elements
            // grow to capacity 8.
            dramerex.er0.s(message, list.mutableCopyWithCapacity(list.isEmpty() ? 10 : list.size() * 2));
        }
        dramerex.er0.p(message).add(value);
    }

    public ListAddAction(GeneratedMessageLite builder) {
        super(builder);
    }
}
