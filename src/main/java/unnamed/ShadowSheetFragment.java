package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.Shadow;

/**
 * The icon editor's sheet of the shadow options; its switch turns the shadow on or off.
 */
public class ShadowSheetFragment extends Fragment {
    public Switch enableSwitch;

    public Shadow shadowOptions() {
        return EditorPrefs.shadow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.enableSwitch = new Switch(requireContext());
        this.enableSwitch.setId(com.model.x.launcher.R.id.enable_switch);
        this.enableSwitch.setText("Shadow");
        this.enableSwitch.setChecked(shadowOptions().enabled);
        this.enableSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 2));
        return this.enableSwitch;
    }
}
