package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Blur;

/**
 * The icon studio's bottom sheet for the logo's blur. It edits the object it is given, not a copy.
 */
public final class BlurSheetFragment extends BottomSheetDialogFragment {
    public Blur blur;
}
