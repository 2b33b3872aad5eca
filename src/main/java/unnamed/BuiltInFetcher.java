package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the extra fetchers registered at run time; the app registers none, so the list is empty.
 */
public final class BuiltInFetcher implements Function0 {
    public BuiltInFetcher(int kind) {
    }

    @Override
    public Object invoke() {
        return Collections.emptyList();
    }
}
