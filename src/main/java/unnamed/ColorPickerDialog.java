package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.liveeffectlib.ui.ColorPickerPalette;

/**
 * A colour dialog: a palette of colors with the selected one marked; the chosen colour goes to the
 * listener and closes the dialog. alphaSliderVisible lets the advanced picker change alpha too.
 */
public class ColorPickerDialog extends DialogFragment {
    /** Told the colour the user picked. */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    public int[] colors;
    public int color;
    public int selectedColor;
    public boolean alphaSliderVisible;
    public ColorPickerPalette palette;
    public OnColorSelectedListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.palette = new ColorPickerPalette(requireActivity(), this);
        if (this.colors != null) {
            this.palette.updateSelection(this.selectedColor, this.colors);
        }
        return new AlertDialog.Builder(requireActivity()).setView(this.palette).create();
    }

    /** Hands the colour on and closes the dialog. */
    public void onColorSelected(int color) {
        this.color = color;
        if (this.listener != null) {
            this.listener.onColorSelected(color);
        }
        if (getDialog() != null) {
            dismiss();
        }
    }
}
