package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ShapeBackground;

/**
 * The icon editor's sheet for the background shape; its sliders move, turn and scale the shape
 * (MultiTargetAdapter type 10).
 */
public class ShapeDialogFragment extends BottomSheetDialogFragment {
    public ShapeBackground background = new ShapeBackground();

    public ShapeBackground currentBackground() {
        return this.background;
    }
}
