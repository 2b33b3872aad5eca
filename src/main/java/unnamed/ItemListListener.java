package unnamed;

import java.util.ArrayList;

/** Told when the items of a list, or its lists, changed. */
public interface ItemListListener {
    void updateItems(ArrayList items);

    void onListsChanged(ArrayList first, ArrayList second);
}
