package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Stroke;

/**
 * The icon studio's bottom sheet for the logo's outline. It edits the object it is given, not a copy.
 * Its switch turns the stroke on or off.
 */
public final class StrokeSheetFragment extends BottomSheetDialogFragment {
    public Stroke stroke;
    public Switch enableSwitch;

    public Stroke strokeOptions() {
        return this.stroke;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.enableSwitch = new Switch(requireContext());
        this.enableSwitch.setText("Stroke");
        this.enableSwitch.setChecked(this.stroke.isEnabled());
        this.enableSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 3));
        return this.enableSwitch;
    }
}
