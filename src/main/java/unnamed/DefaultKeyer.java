package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the extra keyers (kind 2) or decoders (kind 4) registered at run time; the app
 * registers none, so the list is empty.
 */
public final class DefaultKeyer implements Function0 {
    public DefaultKeyer(int kind) {
    }

    @Override
    public Object invoke() {
        return Collections.emptyList();
    }
}
