package com.jallevia.widget.clock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

/**
 * The settings screen of the clock widget: the clock themes (R.array.clock_themes), the saved one
 * checked; Done saves the one picked (TypedClickListener kind 1).
 */
public class ClockSettingActivity extends AppCompatActivity {
    public boolean adaptWallpaperColor;
    /** Where the screen was opened from; 101 from a clock widget, which names it in appWidgetId. */
    public int launchFrom;
    public int appWidgetId = -1;
    public boolean isDropWidget;
    /** The clock theme chosen on this screen; themeChanged once it is saved. */
    public String selectedTheme;
    public boolean themeChanged;
    /** Saves the chosen theme and closes the screen (TypedClickListener kind 1). */
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.isDropWidget = intent.getBooleanExtra("is_drop_widget", false);
        this.adaptWallpaperColor = intent.getBooleanExtra("adapt_wallpaper_color", false);
        this.launchFrom = intent.getIntExtra("launch_from", 0);
        this.appWidgetId = intent.getIntExtra("appWidgetId", -1);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(new TypedClickListener(this, 1));
        Button close = new Button(this);
        close.setText(R.string.cancel);
        close.setOnClickListener(new MultiClickListener(this, 1));
        this.selectedTheme = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_widget_clock_theme_key",
                getResources().getStringArray(R.array.clock_themes)[0]);
        RadioGroup themes = new RadioGroup(this);
        for (String theme : getResources().getStringArray(R.array.clock_themes)) {
            RadioButton button = new RadioButton(this);
            button.setText(theme);
            themes.addView(button);
            if (theme.equals(this.selectedTheme)) {
                themes.check(button.getId());
            }
        }
        themes.setOnCheckedChangeListener((group, id) -> this.selectedTheme = ((RadioButton) group.findViewById(id)).getText().toString());
        LinearLayout root = new LinearLayout(this);
        root.addView(this.doneButton);
        root.addView(close);
        root.addView(themes);
        setContentView(root);
    }

    /** Opens the screen from activity for result requestCode; isDropWidget when a new clock is being placed. */
    public static void start(final Activity activity, final int requestCode, final boolean isDropWidget, final boolean adaptWallpaperColor) {
        activity.startActivityForResult(new Intent(activity, ClockSettingActivity.class).putExtra("is_drop_widget", isDropWidget)
                .putExtra("adapt_wallpaper_color", adaptWallpaperColor), requestCode);
    }
}
