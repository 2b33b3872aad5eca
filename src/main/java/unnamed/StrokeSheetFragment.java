package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Stroke;

/**
 * The icon studio's bottom sheet for the logo's outline. It edits the object it is given, not a copy.
 */
public final class StrokeSheetFragment extends BottomSheetDialogFragment {
    public Stroke stroke;
}
