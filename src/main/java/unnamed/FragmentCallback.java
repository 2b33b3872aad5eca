package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer of an icon studio picker to the sheet that opened it; kind picks the sheet. 1: the
 * colour picked for a ColorEditSheetFragment's fill; 5: the icon pack picked for a
 * LogoDisplaySheetFragment's logo.
 */
public final class FragmentCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public FragmentCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 1) {
            ColorInfo colorInfo = ((ColorEditSheetFragment) this.owner).getColorInfo();
            colorInfo.color = (Integer) value;
        } else if (this.kind == 5) {
            ((LogoDisplaySheetFragment) this.owner).logo.setIconPack((String) value);
        }
        return Unit.INSTANCE;
    }
}
