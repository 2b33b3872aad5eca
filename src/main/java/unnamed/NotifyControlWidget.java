/*
 * Builds a host view holding one labelled IntentHolder that carries the intent for the app
 * notification settings.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.model.x.launcher.R;

/**
 * The notification control widget (8104): a tap opens the notification settings.
 */
public class NotifyControlWidget extends LauncherKKWidgetHostView {
    public NotifyControlWidget(Context context) {
        super(context, null);
        IntentHolder label = new IntentHolder(context);
        label.setText(R.string.notify_control_widget_label);
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
        label.intent = new Intent(Settings.ACTION_ALL_APPS_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addView(label);
    }
}
