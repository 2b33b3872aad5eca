package unnamed;

import java.util.Collection;

/** List questions. */
public final class ListChecks {
    private ListChecks() {
    }

    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }
}
