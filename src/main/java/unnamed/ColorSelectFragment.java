package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

import kotlin.jvm.functions.Function1;

/**
 * The icon studio's colour picker: one swatch per colour, the current one marked; a tap hands the
 * colour to callback and closes the picker. mode 0 picks a fill, mode 1 the colour of an effect.
 */
public final class ColorSelectFragment extends DialogFragment {
    private static final int[] COLORS = {0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0};
    public int mode;
    public ColorInfo colorInfo;
    public Function1 callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout swatches = new LinearLayout(requireContext());
        int current = this.colorInfo == null ? 0 : this.colorInfo.color;
        for (int color : COLORS) {
            TextView swatch = new TextView(requireContext());
            swatch.setBackgroundColor(color);
            swatch.setText(color == current ? "\u2713" : "");
            swatch.setOnClickListener(v -> {
                this.callback.invoke(color);
                dismiss();
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(96, 96));
        }
        return swatches;
    }
}
