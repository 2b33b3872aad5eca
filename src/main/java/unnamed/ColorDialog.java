package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.OnColorSelectedListener;

/**
 * A dialog that picks a colour for its callback with a hue bar and a saturation bar; closing it
 * drops the callback.
 */
public class ColorDialog extends Dialog {
    public OnColorSelectedListener callback;
    private final ColorPickHueView colorHubView;
    private final ColorPickSatView colorSatView;
    /** Closes the dialog (ClickHandler kind 25). */
    public final Button closeButton;

    public ColorDialog(Context context) {
        super(context);
        this.colorHubView = new ColorPickHueView(context, null);
        this.colorSatView = new ColorPickSatView(context, null);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int barHeight = (int) (32 * context.getResources().getDisplayMetrics().density);
        content.addView(this.colorHubView, new LinearLayout.LayoutParams(-1, barHeight));
        content.addView(this.colorSatView, new LinearLayout.LayoutParams(-1, barHeight));
        this.closeButton = new Button(context);
        this.closeButton.setText(android.R.string.ok);
        this.closeButton.setOnClickListener(new ClickHandler(this, 25));
        content.addView(this.closeButton);
        setContentView(content);
    }

    public ColorPickHueView getColorHubView() {
        return this.colorHubView;
    }

    public ColorPickSatView getColorSatView() {
        return this.colorSatView;
    }
}
