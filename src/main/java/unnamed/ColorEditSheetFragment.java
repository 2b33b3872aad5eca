package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.model.x.launcher.R;

/**
 * The icon studio's bottom sheet for one fill colour. It edits the object it is given, not a copy.
 */
public final class ColorEditSheetFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;
    /** Opens the colour picker for colorInfo (TypedClickListener kind 2); its neighbour opens the presets (MultiClickListener kind 2). */
    public Button pickButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.pickButton = new Button(requireContext());
        this.pickButton.setText(R.string.custom_color);
        this.pickButton.setOnClickListener(new TypedClickListener(this, 2));
        Button presets = new Button(requireContext());
        presets.setText(R.string.preset_color_tab);
        presets.setOnClickListener(new MultiClickListener(this, 2));
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.addView(this.pickButton);
        buttons.addView(presets);
        return buttons;
    }

    public ColorInfo getColorInfo() {
        return this.colorInfo;
    }
}
