package unnamed;

import java.util.List;

/**
 * The old and the new list of a list update, with the differ whose item callback compares them.
 */
public class DiffListCallback {
    public final List oldList;
    public final List newList;
    public final Differ differ;

    public DiffListCallback(List oldList, List newList, Differ differ) {
        this.oldList = oldList;
        this.newList = newList;
        this.differ = differ;
    }

    /** Works out list updates with config. */
    public static class Differ {
        public final Config config;

        public Differ(Config config) {
            this.config = config;
        }
    }

    /** The item callback a differ compares with. */
    public static class Config {
        public final ItemDiffCallback diffCallback;

        public Config(ItemDiffCallback diffCallback) {
            this.diffCallback = diffCallback;
        }
    }
}
