package com.jallevia.widget.flip;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import unnamed.ClickHandler;

/**
 * The flip widget: pages of app icons that flip over.
 */
public class FlipWidgetView extends LauncherKKWidgetHostView {
    public final int appWidgetId;

    public FlipWidgetView(final Context context, final int appWidgetId, final int pagerId) {
        super(context, null);
        this.appWidgetId = appWidgetId;
        setOnClickListener(new ClickHandler(this, 7));
    }

    /** Whether the back of the widget is showing. */
    public boolean flipped;

    /** Turns the widget over to its other side. */
    public void flip() {
        this.flipped = !this.flipped;
        animate().rotationYBy(180f).setDuration(300).start();
    }

    /** Opens the widget's settings: its config sheet over the launcher. */
    public void showSetting() {
        final FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet();
        sheet.flipWidget = this;
        sheet.widgetId = this.appWidgetId;
        sheet.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "FlipWidgetConfigBottomSheet");
    }

    /** Saves the widget's pages, packages and titles each joined by ',', for widgetId. */
    public static void saveItems(FlipWidgetView widget, java.util.List<String> packages, java.util.List<String> titles, int widgetId) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(widget.getContext()).edit()
                .putString("flip_widget_packages_" + widgetId, android.text.TextUtils.join(",", packages))
                .putString("flip_widget_titles_" + widgetId, android.text.TextUtils.join(",", titles)).apply();
    }
}
