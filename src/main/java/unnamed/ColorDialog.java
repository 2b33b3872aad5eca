package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.OnColorSelectedListener;

/**
 * A dialog that picks a colour for its callback with a hue bar and a saturation bar (a touch picks
 * at its place); closing it drops the callback.
 */
public class ColorDialog extends Dialog {
    public OnColorSelectedListener callback;
    private final ColorPickHueView colorHubView;
    private final ColorPickSatView colorSatView;
    /** Closes the dialog (ClickHandler kind 25). */
    public final Button closeButton;
    /** The picked colour's hue, saturation and brightness. */
    private final float[] hsv = {0f, 1f, 1f};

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
        // A touch on a bar sets the hue or the saturation at its place; the colour hub redraws the
        // bars and tells the callback.
        OnColorSelectedListener hub = new PayloadCallbackDispatcher(this, 0);
        this.colorHubView.setOnTouchListener((bar, event) -> pickAt(hub, bar, event, 0, 360f));
        this.colorSatView.setOnTouchListener((bar, event) -> pickAt(hub, bar, event, 1, 1f));
    }

    private boolean pickAt(OnColorSelectedListener hub, View bar, MotionEvent event, int part, float max) {
        this.hsv[part] = Math.max(0f, Math.min(max, event.getX() / bar.getWidth() * max));
        hub.onColorSelected(Color.HSVToColor(this.hsv));
        return true;
    }

    public ColorPickHueView getColorHubView() {
        return this.colorHubView;
    }

    public ColorPickSatView getColorSatView() {
        return this.colorSatView;
    }
}
