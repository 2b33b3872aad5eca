package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The colour picked in ColorSelectFragment for the sheet that opened it; kind 0: the fill colour of
 * a ColorEditSheetFragment.
 */
public final class ColorPickCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public ColorPickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color) {
        ((ColorEditSheetFragment) this.owner).getColorInfo().color = (Integer) color;
        return Unit.INSTANCE;
    }
}
