package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.android.customization.model.color.OnColorSelectedListener;
import com.liveeffectlib.ui.ColorPickerPalette;

/**
 * The colour picker dialog: a palette of preset colours and a button for a custom colour (whose
 * alpha slider shows when alphaSliderVisible). The picked colour goes to the listener.
 */
public class ColorPickerDialog extends DialogFragment {
    public int[] colors = {0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFFFFEB3B, 0xFF000000, 0xFFFFFFFF};
    public int color;
    public int selectedColor;
    public boolean alphaSliderVisible;
    public ColorPickerPalette palette;
    public OnColorSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.palette = new ColorPickerPalette(requireContext(), this);
        this.palette.updateSelection(this.selectedColor, this.colors);
        return new AlertDialog.Builder(requireContext()).setView(this.palette).create();
    }

    public void onColorSelected(int color) {
        this.color = color;
        if (this.listener != null) {
            this.listener.onColorSelected(color);
        }
    }
}
