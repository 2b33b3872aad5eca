package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Shadow;

/**
 * The icon studio's bottom sheet for a shadow of the logo. It edits the object it is given, not a copy.
 * Its switch turns the shadow on or off.
 */
public final class ShadowSheetFragment extends BottomSheetDialogFragment {
    public Shadow shadow;
    public Switch enableSwitch;

    public Shadow getShadowConfig() {
        return this.shadow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.enableSwitch = new Switch(requireContext());
        this.enableSwitch.setText("Shadow");
        this.enableSwitch.setChecked(this.shadow.isEnabled());
        this.enableSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 2));
        return this.enableSwitch;
    }
}
