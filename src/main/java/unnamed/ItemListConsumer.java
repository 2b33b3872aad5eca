package unnamed;

import java.util.List;

/**
 * Receives a loaded list of items.
 */
public interface ItemListConsumer {
    void accept(List items);
}
