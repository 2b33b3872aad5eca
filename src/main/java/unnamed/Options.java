package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A read-only snapshot of image-loader options, by TypeKey; an absent key means its default.
 */
public final class Options {
    public static final Options DEFAULT = new Options(Collections.emptyMap());
    public final Map values;

    public Options(Map values) {
        this.values = values;
    }
}
