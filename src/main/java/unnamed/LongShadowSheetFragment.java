package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.LongShadow;

/**
 * The icon studio's bottom sheet for the logo's long shadow. It edits the object it is given, not a copy.
 */
public final class LongShadowSheetFragment extends BottomSheetDialogFragment {
    public LongShadow longShadow;
}
