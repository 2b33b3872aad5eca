package com.jallevia.widget.flip;

import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import unnamed.ClickHandler;

/**
 * The flip widget: pages of apps that flip over. It shows its pages' titles in the order its
 * settings sheet keeps them (saveItems).
 */
public class FlipWidgetView extends LauncherKKWidgetHostView {
    public final int appWidgetId;
    /** A title for each page. */
    public final LinearLayout pagesView;

    public FlipWidgetView(final Context context, final int appWidgetId, final int pagerId) {
        super(context, null);
        this.appWidgetId = appWidgetId;
        setOnClickListener(new ClickHandler(this, 7));
        this.pagesView = new LinearLayout(context);
        addView(this.pagesView);
        showItems();
    }

    /** Shows the saved pages' titles. */
    public void showItems() {
        this.pagesView.removeAllViews();
        for (String title : loadItems(getContext(), "flip_widget_titles_", this.appWidgetId)) {
            TextView page = new TextView(getContext());
            page.setText(title);
            this.pagesView.addView(page);
        }
    }

    /** The list saveItems saved under key (flip_widget_packages_ or flip_widget_titles_) for widgetId. */
    public static List<String> loadItems(Context context, String key, int widgetId) {
        List<String> items = new ArrayList<>();
        try {
            JSONArray saved = new JSONArray(PreferenceManager.getDefaultSharedPreferences(context).getString(key + widgetId, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                items.add(saved.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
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

    /** Saves the widget's pages, packages and titles each as a JSON array, for widgetId, and shows them. */
    public static void saveItems(FlipWidgetView widget, List<String> packages, List<String> titles, int widgetId) {
        PreferenceManager.getDefaultSharedPreferences(widget.getContext()).edit()
                .putString("flip_widget_packages_" + widgetId, new JSONArray(packages).toString())
                .putString("flip_widget_titles_" + widgetId, new JSONArray(titles).toString()).apply();
        widget.showItems();
    }
}
