package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.Logo;
import com.model.x.launcher.R;

/**
 * The icon studio's bottom sheet for the logo's display. It edits the object it is given, not a copy.
 */
public final class LogoDisplaySheetFragment extends BottomSheetDialogFragment {
    public Logo logo;
    /** Opens the icon pack chooser (TypedClickListener kind 10). */
    public Button iconPackButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.iconPackButton = new Button(requireContext());
        this.iconPackButton.setText(R.string.icon_pack);
        this.iconPackButton.setOnClickListener(new TypedClickListener(this, 10));
        return this.iconPackButton;
    }
}
