package com.jallevia.switchwidget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.model.x.launcher.R;

/**
 * The settings of one switch widget (extra "WidgetId"); leaving with the done button tells that
 * widget to draw its switches again.
 */
public class SettingSwitchActivity extends Activity {
    public int widgetId;
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.widgetId = getIntent().getIntExtra("WidgetId", 0);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(v -> {
            sendBroadcast(new Intent("com.xmodel.switchwidget.ACTION_SWITCH_WIDGET_UPDATE")
                    .setPackage(getPackageName()).putExtra("WidgetId", this.widgetId));
            finish();
        });
        setContentView(this.doneButton);
    }
}
