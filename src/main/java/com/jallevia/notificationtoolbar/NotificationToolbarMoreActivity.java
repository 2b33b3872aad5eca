package com.jallevia.notificationtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import java.util.HashMap;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

/**
 * Picks what the notification toolbar's "more" panel shows: each tab (TAB_ALL_APPS, TAB_WIFI,
 * TAB_DATA, TAB_BATTERY, TAB_BOOST) has a state in tabStates; Save stores them in that order
 * (MultiClickListener kind 14) under pref_notification_toolbar_more, which this screen shows again;
 * Cancel leaves them as they were (TypedClickListener kind 14). The settings row of the same key
 * opens it.
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    public final HashMap<String, String> tabStates = new HashMap<>();
    public final NotificationToolbarMoreActivity hostActivity = this;

    /** The tabs, in the order they are saved. */
    private static final String[] TABS = {"TAB_ALL_APPS", "TAB_WIFI", "TAB_DATA", "TAB_BATTERY", "TAB_BOOST"};

    /** A box for each tab, ticked while the tab shows ("true"), as saved; unsaved tabs show. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] saved = savedTabStates(this);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < TABS.length; i++) {
            String tab = TABS[i];
            this.tabStates.put(tab, saved[i]);
            CheckBox box = new CheckBox(this);
            box.setText(getResources().getStringArray(R.array.notification_toolbar_tabs)[i]);
            box.setChecked(Boolean.parseBoolean(this.tabStates.get(tab)));
            box.setOnCheckedChangeListener((view, checked) -> this.tabStates.put(tab, String.valueOf(checked)));
            tabs.addView(box);
        }
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(new MultiClickListener(this, 14));
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new TypedClickListener(this, 14));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(save);
        buttons.addView(cancel);
        tabs.addView(buttons);
        setContentView(tabs);
    }

    /** The tabs' states as saved, in TABS order ("true" shows a tab); a tab never saved shows. */
    static String[] savedTabStates(Context context) {
        String[] saved = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_notification_toolbar_more", "").split(";");
        String[] states = new String[TABS.length];
        for (int i = 0; i < TABS.length; i++) {
            states[i] = i < saved.length && !saved[i].isEmpty() ? saved[i] : "true";
        }
        return states;
    }
}
