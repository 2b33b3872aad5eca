package com.jallevia.notificationtoolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Picks what the notification toolbar's "more" panel shows: each tab (TAB_ALL_APPS, TAB_WIFI,
 * TAB_DATA, TAB_BATTERY, TAB_BOOST) has a state in tabStates; Save stores them in that order
 * (MultiClickListener kind 14).
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    public final HashMap<String, String> tabStates = new HashMap<>();
    public final NotificationToolbarMoreActivity hostActivity = this;
}
