/*
 * A widget host view that shows the battery level as text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.TextView;

import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The battery widget (8096): the battery level when it is shown (the last battery broadcast).
 */
public class BatteryWidget extends LauncherKKWidgetHostView {
    public final TextView levelView;

    public BatteryWidget(Context context) {
        super(context, null);
        this.levelView = new TextView(context);
        // The float overload of setTextSize takes scaled pixels, so this is 28sp.
        this.levelView.setTextSize(28f);
        addView(this.levelView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null receiver returns the sticky battery broadcast without registering. Nothing has to
        // be unregistered, and the text updates only when the view is attached again.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky broadcast the result is null and the text stays empty.
        if (battery != null) {
            // The raw level extra is shown with a percent sign; if the extra is missing, 100% is
            // shown.
            this.levelView.setText(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 100) + "%");
        }
    }
}
