package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List copies. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List toMutableList(Collection list) {
        return new ArrayList(list);
    }
}
