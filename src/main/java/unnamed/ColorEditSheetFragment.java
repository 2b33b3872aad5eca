package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.model.x.launcher.R;

/**
 * The icon studio's bottom sheet for one fill colour (layout color_edit_bottom: its picker button sits in
 * the colours row). It edits the object it is given, not a copy.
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
        ColorEditBottomBinding panel = DataBindingUtil.inflate(inflater, R.layout.color_edit_bottom, container, false);
        ViewGroup colors = (ViewGroup) panel.getRoot().findViewById(R.id.colors);
        colors.addView(this.pickButton);
        Button presets = new Button(requireContext());
        presets.setText(R.string.preset_color_tab);
        presets.setOnClickListener(new MultiClickListener(this, 2));
        RelativeLayout.LayoutParams atEnd = new RelativeLayout.LayoutParams(-2, -2);
        atEnd.addRule(RelativeLayout.ALIGN_PARENT_END);
        colors.addView(presets, atEnd);
        return panel.getRoot();
    }

    public ColorInfo getColorInfo() {
        return this.colorInfo;
    }
}
