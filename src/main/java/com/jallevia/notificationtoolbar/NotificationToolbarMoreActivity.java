package com.jallevia.notificationtoolbar;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import java.util.HashMap;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

/**
 * Picks what the notification toolbar's "more" panel shows: each tab (TAB_ALL_APPS, TAB_WIFI,
 * TAB_DATA, TAB_BATTERY, TAB_BOOST) has a state in tabStates; Save stores them in that order
 * (MultiClickListener kind 14); Cancel leaves them as they were (TypedClickListener kind 14). The
 * settings row of the same key opens it.
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    public final HashMap<String, String> tabStates = new HashMap<>();
    public final NotificationToolbarMoreActivity hostActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(new MultiClickListener(this, 14));
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new TypedClickListener(this, 14));
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(save);
        buttons.addView(cancel);
        setContentView(buttons);
    }
}
