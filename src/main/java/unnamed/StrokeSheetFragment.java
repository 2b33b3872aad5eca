package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Stroke;
import com.model.x.launcher.R;

/**
 * The icon studio's bottom sheet for the logo's outline. It edits the object it is given, not a copy.
 * Its switch turns the stroke on or off; its colour button edits the stroke's fill.
 */
public final class StrokeSheetFragment extends BottomSheetDialogFragment {
    public Stroke stroke;
    public Switch enableSwitch;
    /** Edits the outline's fill colour (TypedClickListener kind 22). */
    public Button fillButton;

    public Stroke strokeOptions() {
        return this.stroke;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.enableSwitch = new Switch(requireContext());
        this.enableSwitch.setText("Stroke");
        this.enableSwitch.setChecked(this.stroke.isEnabled());
        this.enableSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 3));
        this.fillButton = new Button(requireContext());
        this.fillButton.setText(R.string.custom_color);
        this.fillButton.setOnClickListener(new TypedClickListener(this, 22));
        LinearLayout page = new LinearLayout(requireContext());
        page.addView(this.enableSwitch);
        page.addView(this.fillButton);
        return page;
    }
}
