package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.jallevia.switchwidget.SwitchViewImageView;

import java.util.ArrayList;

/**
 * The switch widget (8089): a row of system switches (Wi-Fi, Bluetooth, ...) in groupView; its
 * receiver (an ActionDispatchReceiver of kind 13) shows them again when the widget's settings
 * (SettingSwitchActivity) saved their order.
 */
public class SwitchWidget extends SwitchWidgetController {
    public BroadcastReceiver receiver;
    public ViewGroup groupView;
    /** The switches shown, whose observers stop when they are shown again. */
    private final ArrayList<SwitchItemBase> items = new ArrayList<>();

    public SwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Listens for the switch updates of this widget and shows its switches (LauncherHelper2's
     * tiles, in the widget's saved order) in the row of its layout, each toggled by a tap.
     */
    public void setup() {
        showSwitches();
        ContextCompat.registerReceiver(getContext(), this.receiver,
                new IntentFilter("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** Shows the switches again, in the order the widget's settings saved (ActionDispatchReceiver kind 13). */
    @Override
    public void refresh() {
        for (SwitchItemBase item : this.items) {
            item.unregisterObservers();
        }
        this.items.clear();
        ((ViewGroup) this.groupView.getChildAt(0)).removeAllViews();
        showSwitches();
        super.refresh();
    }

    private void showSwitches() {
        ViewGroup row = (ViewGroup) this.groupView.getChildAt(0);
        for (Object name : LauncherHelper.loadSwitchOrder(getContext(), this.widgetId)) {
            SwitchItemBase item = LauncherHelper2.createSwitchForName((Activity) getContext(), (String) name);
            SwitchViewImageView tile = new SwitchViewImageView(getContext());
            tile.setContentDescription(item.getTitle());
            tile.setOnClickListener(v -> item.onSwitchClick());
            row.addView(tile);
            item.attachImageView(tile);
            this.items.add(item);
        }
    }
}
