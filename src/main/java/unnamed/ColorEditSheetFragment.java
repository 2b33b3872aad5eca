package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * The icon studio's bottom sheet for one fill colour. It edits the object it is given, not a copy.
 */
public final class ColorEditSheetFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;

    public ColorInfo getColorInfo() {
        return this.colorInfo;
    }
}
