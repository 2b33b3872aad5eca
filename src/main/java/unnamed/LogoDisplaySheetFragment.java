package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Logo;

/**
 * The icon studio's bottom sheet for the logo's display. It edits the object it is given, not a copy.
 */
public final class LogoDisplaySheetFragment extends BottomSheetDialogFragment {
    public Logo logo;
}
