package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Shadow;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

/**
 * The icon studio's bottom sheet for a shadow of the logo. It edits the object it is given, not a copy.
 * Its switch turns the shadow on or off; its colour button edits the shadow's colour; its bars set
 * the shadow's opacity, radius and angle (TypedDelegate, ShadowSettingsPanel).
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
        Button color = new Button(requireContext());
        color.setText(R.string.qm_folder_color);
        color.setOnClickListener(new MultiClickListener(this, 23));
        LinearLayout content = new LinearLayout(requireContext());
        content.addView(this.enableSwitch);
        content.addView(color);
        content.addView(SeekbarContainerView.settingsPanel(requireContext(), new TypedDelegate(new ShadowSettingsPanel(this.shadow), 0),
                new String[] {"opacity", "radius", "angle"}, new int[] {255, 100, 360}));
        return content;
    }
}
