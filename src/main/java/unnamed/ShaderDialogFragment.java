package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ShaderInfo;

/**
 * The icon editor's sheet for a gradient fill; its sliders place the colour stops and turn, size
 * and shift the gradient (MultiTargetAdapter).
 */
public class ShaderDialogFragment extends BottomSheetDialogFragment {
    public ShaderInfo shader = new ShaderInfo();

    public ShaderInfo currentShader() {
        return this.shader;
    }
}
