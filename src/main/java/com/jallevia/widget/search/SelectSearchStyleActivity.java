package com.jallevia.widget.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;

/**
 * Lets the user pick the style of a search widget (extra appWidgetId) that was just dropped (extra
 * is_drop_widget): enhanced or Google. The pick is saved for that widget and the widget is asked to
 * build its view.
 */
public class SelectSearchStyleActivity extends Activity {
    public int appWidgetId;
    public boolean dropWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appWidgetId = getIntent().getIntExtra("appWidgetId", 0);
        this.dropWidget = getIntent().getBooleanExtra("is_drop_widget", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String[] labels = {"Enhanced", "Google"};
        int[] ids = {R.id.enhanced_search_style, R.id.google_search_style};
        for (int i = 0; i < ids.length; i++) {
            TextView style = new TextView(this);
            style.setId(ids[i]);
            style.setText(labels[i]);
            style.setPadding(48, 48, 48, 48);
            style.setOnClickListener(new ActionClickListener(this, 5));
            root.addView(style);
        }
        setContentView(root);
    }
}
