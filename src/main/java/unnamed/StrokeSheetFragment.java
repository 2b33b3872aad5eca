package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.Stroke;

/**
 * The icon editor's sheet of the stroke options; its switch turns the stroke on or off.
 */
public class StrokeSheetFragment extends Fragment {
    public Switch enableSwitch;

    public Stroke strokeOptions() {
        return EditorPrefs.stroke;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.enableSwitch = new Switch(requireContext());
        this.enableSwitch.setId(com.model.x.launcher.R.id.enable_switch);
        this.enableSwitch.setText("Stroke");
        this.enableSwitch.setChecked(strokeOptions().enabled);
        this.enableSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 3));
        return this.enableSwitch;
    }
}
