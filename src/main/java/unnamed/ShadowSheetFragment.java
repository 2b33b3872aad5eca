package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Shadow;

/**
 * The icon studio's bottom sheet for a shadow of the logo. It edits the object it is given, not a copy.
 */
public final class ShadowSheetFragment extends BottomSheetDialogFragment {
    public Shadow shadow;
}
