package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Blur;
import com.iconlib.edit.studio.views.SeekbarContainerView;

/**
 * The icon studio's bottom sheet for the logo's blur. It edits the object it is given, not a copy:
 * its bars set the blur's angle, scale and offsets (TypedDelegate kind 15, BlurSettingsPanel).
 */
public final class BlurSheetFragment extends BottomSheetDialogFragment {
    public Blur blur;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return SeekbarContainerView.settingsPanel(requireContext(), new TypedDelegate(new BlurSettingsPanel(this.blur), 15),
                new String[] {"angle", "scale", "horizon_dist", "vertical_dist"}, new int[] {360, 200, 100, 100});
    }
}
